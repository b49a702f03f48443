package com.brivazo.tt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the old IM engine's message cipher (a native library, not served): AES with the
 * shared key, the cipher text carried as Base64 text. A text that does not decrypt gives no bytes.
 */
public class Security {

    private static final Security INSTANCE = new Security();

    public static Security getInstance() {
        return INSTANCE;
    }

    public byte[] EncryptMsg(String key, String content) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encode(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public byte[] DecryptMsg(String key, String content) {
        try {
            return cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(content, Base64.NO_WRAP));
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 32), "AES"));
        return cipher;
    }
}
