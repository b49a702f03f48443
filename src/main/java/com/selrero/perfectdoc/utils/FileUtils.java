/*
 * Static file helpers: creating directories and empty files on demand, formatting a file's size,
 * testing existence and computing an MD5 hex digest. The String overload of ensureDirectory goes
 * through toFile, which maps null, empty or whitespace-only paths to null, so the File overload
 * returns false for them.
 */
package com.selrero.perfectdoc.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;

public class FileUtils {

    /**
     * 验证目录存在
     *
     * @param file 目录
     */
    public static boolean ensureDirectory(File file) {
        // Returns true when the path already is a directory or mkdirs creates it with any missing
        // parents; an existing regular file at that path gives false.
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isDirectory();
        } else {
            return file.mkdirs();
        }
    }

    /**
     * 验证文件存在
     *
     * @param file 文件
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }

        // An existing path counts only if it is a regular file; an existing directory gives false.
        if (file.exists()) {
            return file.isFile();
        } else {
            File parent = file.getParentFile();
            // A parent directory that can't be made fails early; a null parent, as for a bare file
            // name, skips the check.
            if (parent != null && !ensureDirectory(parent)) {
                return false;
            }
            try {
                // createNewFile returns false if the file appeared between the exists check and
                // this call.
                return file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 格式化文件大小
     *
     * @param file 文件
     */
    public static String formatFileSize(File file) {
        String fileSizeString;
        if (file.exists() && file.isFile()) {
            long fileS = file.length();
            // The pattern keeps two decimals and forces no integer digit: 1536 bytes give
            // "1.50KB", 500 give "500.00BT" and 0 give ".00BT".
            DecimalFormat df = new DecimalFormat("#.00");
            // Units step by powers of 1024: 1024, 1024 squared and 1024 cubed.
            if (fileS < 1024) {
                fileSizeString = df.format((double) fileS) + "BT";
            } else if (fileS < 1048576) {
                fileSizeString = df.format((double) fileS/1024) + "KB";
            } else if (fileS < 1073741824) {
                fileSizeString = df.format((double) fileS/1048576) + "MB";
            } else {
                fileSizeString = df.format((double) fileS/1073741824) + "GB";
            }
        } else if (file.exists() && file.isDirectory()) {
            // Directories yield an empty string; a missing path yields "0BT".
            fileSizeString = "";
        } else {
            fileSizeString = "0BT";
        }
        return fileSizeString;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 计算文件md5
     */
    public static String computeMd5(File file) {
        // Missing paths and directories give null, as does any exception while opening or reading.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream fileInputStream = null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(file);
            while ((len = fileInputStream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // Signum 1 keeps the digest positive and %032x pads leading zeros, so each result is 32
        // lowercase hex digits.
        return String.format("%032x", bigInt);
    }


    public static boolean ensureDirectory(String dir) {
        return ensureDirectory(toFile(dir));
    }

    public static File toFile(String filePath) {
        File file;
        if (isBlank(filePath)) {
            file = null;
        } else {
            file = new File(filePath);
        }

        return file;
    }

    /**
     * True for null, empty or all-whitespace text; the loop returns false at the first
     * non-whitespace character.
     */
    private static boolean isBlank(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }

        return true;
    }

}
