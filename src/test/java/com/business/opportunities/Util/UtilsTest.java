/*
 * Checks Utils' handling of money amounts: an amount in cents is divided and shown with no
 * trailing zeros, and a price field is cut to a number of integer digits and decimals. It also
 * checks the test for strings made only of digits.
 */
package com.business.opportunities.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Amounts in cents shown in yuan, and the amount fields' limits. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void centsAreShownInYuanWithoutTrailingZeros() {
        assertEquals("123.45", Utils.formatData(12345, 100));
        // 1200 / 100 gives 12, not "12.00".
        assertEquals("12", Utils.formatData(1200, 100));
        assertEquals("0.5", Utils.formatData(50, 100));
        // With a divisor of 1 the value is shown unchanged.
        assertEquals("7", Utils.formatData(7, 1));
    }

    @Test
    public void anAmountFieldKeepsItsDigitLimits() {
        EditText price = new EditText(RuntimeEnvironment.getApplication());
        price.setText("1234567.891");
        Utils.keepTwoDecimals(price, 6, 2);
        // Limited to 6 integer digits and 2 decimals, "1234567.891" loses its seventh integer
        // digit and third decimal, giving 123456.89.
        assertEquals("123456.89", price.getText().toString());
        price.setText("12.5");
        Utils.keepTwoDecimals(price, 6, 2);
        // A value already within the limits is left as it is, with no padding to two decimals.
        assertEquals("12.5", price.getText().toString());
        assertTrue(Utils.isNumberString("2024"));
        assertFalse(Utils.isNumberString("20a4"));
    }
}
