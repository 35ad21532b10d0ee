/*
 * Static checks of what the user types, each false for null: a mobile number pattern, a
 * digits-only code, and a length range for a password.
 */
package com.business.opportunities.Util;

import java.util.regex.Pattern;

/** Checks of what the user types on the account screens. */
public class Validator {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /** A verification code: digits only, at least one. */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    /** A new password: 6 to 24 characters. */
    public static boolean validatePhonePass(String text) {
        // Length is the only rule: any characters count, so 6 spaces pass and 25 characters fail.
        return text != null && text.length() >= 6 && text.length() <= 24;
    }
}
