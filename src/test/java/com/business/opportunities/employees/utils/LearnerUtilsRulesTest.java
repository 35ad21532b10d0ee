/*
 * Checks the plain rules of the learner-side helpers by calling them directly on known inputs. It
 * covers splitting a count of seconds into minute and second strings, formatting epoch millis,
 * framing and blurring bitmaps, and the password length check. Native graphics mode is on so that
 * the Bitmap pixels read back are real rendered values.
 */
package com.business.opportunities.employees.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.business.opportunities.Util.Validator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The rules of the learner side's helpers: play lengths, times, QR frames, blurring, passwords. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearnerUtilsRulesTest {

    @Test
    public void aPlayLengthSplitsIntoTwoDigitMinutesAndSeconds() {
        // 307 seconds is 5 minutes and 7 seconds, each padded to two digits.
        assertArrayEquals(new String[]{"05", "07"}, TimeUtils.getTime(307));
        assertArrayEquals(new String[]{"00", "00"}, TimeUtils.getTime(0));
        // 3725 seconds is 62 × 60 + 5: minutes keep counting past 59 and no hour part is split
        // off.
        assertArrayEquals(new String[]{"62", "05"}, TimeUtils.getTime(3725));
    }

    @Test
    public void homeworkTimesAreWrittenInTheGivenPattern() throws Exception {
        String pattern = "yyyy/MM/dd HH:mm:ss";
        // The expected millis come from parsing with the same pattern, default locale and default
        // zone, so the round trip holds in whatever zone the test runs in.
        long millis = new SimpleDateFormat(pattern, Locale.getDefault()).parse("2024/03/05 08:09:10").getTime();
        assertEquals("2024/03/05 08:09:10", TimeUtils.formatMillisTo(millis, pattern));
        // formatMillisToDate drops the seconds and uses dashes, so the same instant reads
        // 2024-03-05 08:09.
        assertEquals("2024-03-05 08:09", TimeUtils.formatMillisToDate(millis));
    }

    @Test
    public void aQrCodeGetsAWhiteFrameATenthOfItsWidth() {
        Bitmap code = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        code.eraseColor(Color.BLACK);
        // A 100-pixel code gets 10 white pixels on each side, so the result is 100 + 2 × 10 = 120
        // wide and high.
        Bitmap framed = ZXingUtils.setBitmapBorder(code);
        assertEquals(120, framed.getWidth());
        assertEquals(120, framed.getHeight());
        // (5,5) lies inside the 10-pixel frame, and (60,60) lies inside the code, which now spans
        // 10 to 109.
        assertEquals(Color.WHITE, framed.getPixel(5, 5));
        assertEquals(Color.BLACK, framed.getPixel(60, 60));
        // A null bitmap comes back as null and does not throw.
        assertNull(ZXingUtils.setBitmapBorder(null));
    }

    @Test
    public void blurringSoftensAnEdgeAndLeavesAnEvenPictureAsItWas() {
        Bitmap edge = Bitmap.createBitmap(20, 4, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.BLACK);
        // Columns 0–9 stay black and columns 10–19 turn white, which leaves one sharp edge between
        // columns 9 and 10.
        for (int x = 10; x < 20; x++) {
            for (int y = 0; y < 4; y++) {
                edge.setPixel(x, y, Color.WHITE);
            }
        }
        // Radius 2, and false as the last argument; the check on edge below shows the source
        // bitmap is left unchanged.
        Bitmap blurred = FastBlurUtil.doBlur(edge, 2, false);
        int nearEdge = Color.red(blurred.getPixel(9, 1));
        // Column 9 is one pixel from the white side, within the radius, so its red is pulled
        // strictly between 0 and 255.
        assertTrue(nearEdge > 0 && nearEdge < 255);
        // Column 0 is ten pixels from the edge, beyond radius 2, so it stays pure black.
        assertEquals(Color.BLACK, blurred.getPixel(0, 1));
        assertEquals(Color.BLACK, edge.getPixel(9, 1));

        Bitmap even = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        even.eraseColor(Color.GRAY);
        // Averaging equal pixels gives the same pixel, so a uniform gray comes back unchanged.
        assertEquals(Color.GRAY, FastBlurUtil.doBlur(even, 3, false).getPixel(4, 4));
    }

    @Test
    public void aNewPasswordHasSixToTwentyFourCharacters() {
        // Both length bounds are inclusive: 5 fails, 6 and 24 pass, and 25 fails. Null is rejected
        // without throwing.
        assertFalse(Validator.validatePhonePass("12345"));
        assertTrue(Validator.validatePhonePass("123456"));
        assertTrue(Validator.validatePhonePass("123456789012345678901234"));
        assertFalse(Validator.validatePhonePass("1234567890123456789012345"));
        assertFalse(Validator.validatePhonePass(null));
    }
}
