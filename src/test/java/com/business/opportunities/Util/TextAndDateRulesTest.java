/*
 * Checks the helpers behind what the lists show. Sign-in days are compared with today in two date
 * writings. Cache sizes are formatted, answer HTML is reduced to text, and search words are
 * highlighted in any case. A Gson adapter keeps whole numbers whole, and two click guards drop a
 * second tap that comes too soon. Dates are built from the current calendar, so the cases hold on
 * any day.
 */
package com.business.opportunities.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The rules of what lists show: sign-in days, cache sizes, answer texts, search highlights, socket frames. */
@RunWith(RobolectricTestRunner.class)
public class TextAndDateRulesTest {

    /**
     * Shifts today by whole calendar days and writes the result in the given pattern, in the
     * default locale and time zone, as the app would.
     */
    private static String day(int offset, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    @Test
    public void signInDaysAreComparedWithTodayInEitherWriting() throws ParseException {
        assertTrue(DataUtils.IsToday(day(0, "yyyy/MM/dd")));
        // The unpadded dash writing, such as 2024-3-5, is accepted as well as the padded slash
        // writing.
        assertTrue(DataUtils.IsToday(day(0, "yyyy-M-d")));
        assertFalse(DataUtils.IsToday(day(1, "yyyy-M-d")));
        assertTrue(DataUtils.AfterToday(day(1, "yyyy-M-d")));
        // AfterToday is strict: today itself and yesterday both give false.
        assertFalse(DataUtils.AfterToday(day(0, "yyyy/MM/dd")));
        assertFalse(DataUtils.AfterToday(day(-1, "yyyy/MM/dd")));
        try {
            DataUtils.IsToday("today");
            fail();
        } catch (ParseException expected) {
            // the sign-in screens catch this and show nothing for the day
        }
    }

    @Test
    public void cacheSizeIsShownInTheLargestUnit() {
        // Under 1024 bytes the result is "0K" and not a byte count.
        assertEquals("0K", DataCleanManager.getFormatSize(1000));
        assertEquals("1.50KB", DataCleanManager.getFormatSize(1536));
        assertEquals("2.00MB", DataCleanManager.getFormatSize(2 * 1024 * 1024));
        // 1.25 × 1024³ bytes is shown as 1.25GB.
        assertEquals("1.25GB", DataCleanManager.getFormatSize(1.25 * 1024 * 1024 * 1024));
    }

    @Test
    public void answerHtmlBecomesPlainText() {
        // Entities are decoded, <br/> becomes a newline, tags are dropped and a script's content
        // is removed with it.
        assertEquals("a < b & c\nd", HtmlUtils.StripHT("<p>a &lt; b&nbsp;&amp; c<br/>d</p><script>x()</script>"));
        assertEquals("", HtmlUtils.StripHT(null));
    }

    @Test
    public void everyOccurrenceOfTheSearchWordIsColoured() {
        // Matching ignores case: in "Ann and ANNa", "Ann" at 0 and "ANN" at 8 match, while "an" at
        // 4 is followed by 'd' and does not.
        SpannableString text = FindUtil.findSearch(0xff1890ff, "Ann and ANNa", "ann");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(8, text.getSpanStart(spans[1]));
        // An empty search word colours nothing.
        assertEquals(0, FindUtil.findSearch(0xff1890ff, "Ann", "").getSpans(0, 3, Object.class).length);
        // Null text gives an empty string.
        assertEquals("", FindUtil.findSearch(0xff1890ff, null, "a").toString());
    }

    @Test
    public void socketHistoryKeepsWholeNumbersWhole() {
        // The anonymous subclass captures the generic type Map<String, Object>, so the adapter is
        // only used for that type.
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Gson gson = new GsonBuilder().registerTypeAdapter(type, new GsonTypeAdapter()).create();
        Map<String, Object> frame = gson.fromJson("{\"uid\":12,\"rate\":1.5,\"list\":[{\"id\":3}],\"ok\":true,\"n\":null}", type);
        // Plain Gson would read 12 as the double 12.0; with the adapter, whole numbers come back
        // as Long.
        assertEquals(12L, frame.get("uid"));
        assertEquals(1.5, frame.get("rate"));
        // Nested maps inside lists are converted the same way.
        assertEquals(3L, ((Map<?, ?>) ((List<?>) frame.get("list")).get(0)).get("id"));
        assertEquals(true, frame.get("ok"));
        // A JSON null keeps its key in the map.
        assertTrue(frame.containsKey("n"));
    }

    @Test
    public void aSecondClickWithinTheDelayIsDropped() {
        // The guard's last click may come from an earlier test of the same run, on another clock.
        org.robolectric.util.ReflectionHelpers.setStaticField(MyClickUtil.class, "lastClickTime", -1000L);
        // The first call passes the guard and the second, made at once, is refused; both guards
        // behave the same way.
        assertTrue(MyClickUtil.isFastClick());
        assertFalse(MyClickUtil.isFastClick());
        assertTrue(NoFastClickUtils.isFastClick());
        assertFalse(NoFastClickUtils.isFastClick());
    }
}
