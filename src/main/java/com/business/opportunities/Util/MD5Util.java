/*
 * Hashes text and file contents with the platform's MessageDigest MD5. Both routes end in toHex,
 * which turns the 16-byte digest into 32 hex characters.
 */
package com.business.opportunities.Util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as 32 lower-case hex digits: of a string (chunk and path checks of uploads) and of a file's
 * content (the server's "file already uploaded" check).
 */
public class MD5Util {

    /** The MD5 of the string's UTF-8 bytes. */
    public String md5Decode32(String text) {
        try {
            // Any failure, including a null text, is rethrown as an unchecked exception. This
            // method therefore never returns null, unlike getFileMD5.
            return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 of the file's content, or null when the file can't be read. */
    public static String getFileMD5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The file is read in 8 KB blocks, so a large file is never held in memory at once.
            // Only the first read bytes of each block enter the digest, because the last block is
            // usually short.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff turns the signed byte into 0 to 255, so -1 prints "ff" rather than a
            // sign-extended value. %02x keeps the leading zero, so 10 becomes "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
