/*
 * Checks the account and upload helpers against independent computations. Passwords are encrypted
 * with AES under the shared key and sent as Base64, the standard one-line form or the URL-safe
 * form. Mobile numbers and digit strings are validated. MD5 checksums of text and of file content
 * come out as lower-case hex.
 */
package com.business.opportunities.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The rules that log-in, password reset and file upload rest on: password encryption, input checks, checksums. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndUploadRulesTest {

    /**
     * Java's PKCS5Padding pads AES's 16-byte blocks just as PKCS7 does, so this independent
     * decryption checks the app's cipher output.
     */
    private static String decrypt(byte[] cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESECBPKCS7Padding.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
    }

    @Test
    public void passwordIsSentAsAesOfTheKeyInOneBase64Line() throws Exception {
        String sent = AESECBPKCS7Padding.Encrypt("密码abc123");
        // A newline would break a form field, so the Base64 must be a single line.
        assertFalse(sent.contains("\n"));
        assertEquals("密码abc123", decrypt(Base64.decode(sent, Base64.DEFAULT)));
        // A 16-byte block of padding follows a whole block: 16 bytes of text give 32 bytes.
        assertEquals(32, Base64.decode(AESECBPKCS7Padding.Encrypt("0123456789abcdef"), Base64.DEFAULT).length);
    }

    @Test
    public void payloadForAUrlUsesUrlSafeBase64() throws Exception {
        String json = "{\"code\":\"??>>??>>\",\"unionid\":\"~~~~~~~~~~~~\"}";
        String sent = AESECBPKCS7Padding.Encrypt_(json);
        // URL-safe Base64 uses '-' and '_' in place of '+' and '/', so the text can go into a
        // query string without escaping.
        assertFalse(sent.contains("+") || sent.contains("/") || sent.contains("\n"));
        assertEquals(json, decrypt(Base64.decode(sent, Base64.URL_SAFE)));
    }

    @Test
    public void mobileNumbersAndCodesAreChecked() {
        assertTrue(Validator.isMobile("13812345678"));
        assertTrue(Validator.isMobile("19900000000"));
        // The second digit 2 is refused; digits 3 and 9 after the leading 1 pass the two checks
        // above.
        assertFalse(Validator.isMobile("12812345678"));
        // Ten and twelve digits both fail, so exactly eleven digits are needed; a leading space
        // also fails, so input is not trimmed.
        assertFalse(Validator.isMobile("1381234567"));
        assertFalse(Validator.isMobile("138123456789"));
        assertFalse(Validator.isMobile(" 13812345678"));
        assertFalse(Validator.isMobile(null));
        assertTrue(Validator.isNumeric("0123"));
        // An empty string is not numeric, although leading zeros are allowed.
        assertFalse(Validator.isNumeric(""));
        assertFalse(Validator.isNumeric("12a4"));
        assertFalse(Validator.isNumeric(null));
    }

    @Test
    public void checksumsAreLowerCaseHexMd5OfTextAndOfFileContent() throws Exception {
        // This is the MD5 of "abc", written as 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", new MD5Util().md5Decode32("abc"));
        File file = File.createTempFile("upload", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("abc".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getFileMD5(file.getPath()));
        // A file that does not exist gives null rather than an exception.
        assertEquals(null, MD5Util.getFileMD5(new File(file.getParent(), "missing-" + file.getName()).getPath()));
    }
}
