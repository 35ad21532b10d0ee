package com.business.opportunities.Util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in ECB mode with PKCS7 padding (the same padding that Java names PKCS5 for AES), Base64 encoded:
 * the form in which passwords and login payloads go to the server.
 */
public class AESECBPKCS7Padding {

    /** The 16-byte key shared with the server; a setting, as in ShareLink. */
    public static String KEY = "PLACEHOLDER_KEY_";

    private static byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Encrypts a password: standard Base64 on one line. */
    public static String Encrypt(String text) throws Exception {
        return Base64.encodeToString(encrypt(text), Base64.NO_WRAP);
    }

    /** Encrypts a payload that travels in a URL: URL-safe Base64 on one line. */
    public static String Encrypt_(String text) throws Exception {
        return Base64.encodeToString(encrypt(text), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
