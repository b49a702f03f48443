/*
 * Encrypts and decrypts with AES/ECB/PKCS5Padding and converts between byte arrays and hex text.
 * decryptBase64 and encryptToBase64 are the string-level entry points: they wrap decryptAes and
 * encryptAes with Base64 (NO_WRAP, so there are no line breaks) and use UTF-8 for the text, always
 * under the class's encryptionKey. In both AES methods the key is the raw bytes of the password
 * string. hexToBytes and bytesToHex are standalone helpers, and they undo each other for
 * even-length hex.
 */
package com.selrero.perfectdoc.utils;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtils {
    /**
     * encryptionKey becomes the AES key through String.getBytes(), so its byte length must be 16,
     * 24 or 32, or Cipher.init throws.
     */
    private static final String encryptionKey = "<AES_KEY>";
    private static final Charset utf8Charset = Charset.forName("UTF-8");
    private static final String secondaryKey = "<SECONDARY_AES_KEY>";

    /**
     * base64解码后再进行aes解密
     */
    @SuppressLint("NewApi")
    public static String decryptBase64(String decryptStr) throws Exception {
        // Malformed Base64, a wrong key or bad padding throw out to the caller. encryptToBase64
        // catches its errors instead.
        byte[] p = AesCipherUtils.decryptAes(Base64.decode(decryptStr, Base64.NO_WRAP), encryptionKey);
        return new String(p, utf8Charset);
    }

    /**
     * aes加密后再进行base64编码，失败返回空字符串
     */
    @SuppressLint("NewApi")
    public static String encryptToBase64(String encryptString) {
        byte[] encryptRes = null;
        try {
            // Any exception in these two steps is printed and turns into an empty-string result,
            // so it never reaches the caller.
            encryptRes = AesCipherUtils.encryptAes(encryptString.getBytes(utf8Charset), encryptionKey);
            return Base64.encodeToString(encryptRes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 十六进制字符串转换为byte数组
     */
    public static byte[] hexToBytes(String val) {
        // Empty input returns null. Integer division drops a trailing odd digit, so "abc" yields
        // the single byte 0xab. A non-hex character makes parseInt throw NumberFormatException.
        if (val.length() < 1) {
            return null;
        } else {
            byte[] valByte = new byte[val.length() / 2];
            for (int i = 0; i < (val.length() / 2); i++) {
                int topDigit = Integer.parseInt(val.substring(i * 2, i * 2 + 1), 16);
                int bottomDigit = Integer.parseInt(val.substring(i * 2 + 1, i * 2 + 2), 16);
                // Each byte is high digit times 16 plus low digit, so "7f" gives 7*16+15 = 127 and
                // "ff" gives 255. The byte cast stores 255 as -1.
                int val1 = topDigit * 16 + bottomDigit;
                valByte[i] = (byte) val1;
            }
            return valByte;
        }
    }

    /**
     * @param content  待解密的byte数组
     * @param password 解密的密匙
     */
    public static byte[] decryptAes(byte[] content, String password) throws Exception {
        // getBytes() with no argument uses the platform default charset, while the payload itself
        // is handled as UTF-8 by the Base64 wrappers.
        Key key = new SecretKeySpec(password.getBytes(), "AES");
        // ECB takes no IV, so the same plaintext and key give the same ciphertext on every call.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // doFinal throws if the input length is not a multiple of 16 bytes or the padding does not
        // check out after decryption.
        content = cipher.doFinal(content);
        return content;
    }

    /**
     * @param content  待加密的byte数组
     * @param password 加密密匙
     * @return 加密结果，失败返回null
     */
    public static byte[] encryptAes(byte[] content, String password) {
        try {
            SecretKey key = new SecretKeySpec(password.getBytes(), "AES");
            byte[] byteContent = content;
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");// "算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS5 padding adds 1 to 16 bytes, so 5 input bytes give 16 output bytes, and 16
            // input bytes give 32.
            byte[] result = cipher.doFinal(byteContent);
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * byte数组转换为小写十六进制字符串，每个byte为两位
     */
    public static String bytesToHex(byte[] b) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF maps a negative byte to 0–255, so -1 gives "ff" and not a
            // sign-extended "ffffffff". A single digit such as "a" is padded to "0a" so every byte
            // takes exactly two characters.
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            result.append(hex.toLowerCase());
        }
        return result.toString();
    }
}
