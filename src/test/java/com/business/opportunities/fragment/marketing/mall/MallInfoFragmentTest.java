/*
 * Calls getAnydayData directly with a fixed now and checks the placeholder trend it builds. It
 * should hold one entry per requested day, dated yyyy-MM-dd, oldest first, ending on now's date,
 * with a zero payment amount.
 */
package com.business.opportunities.fragment.marketing.mall;

import static org.junit.Assert.assertEquals;

import com.business.opportunities.entity.TradingTrendEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** With no trend from the server, the chart shows the chosen days, each at zero, the last one being today. */
@RunWith(RobolectricTestRunner.class)
public class MallInfoFragmentTest {

    @Test
    public void theEmptyTrendHoldsOneZeroDayPerChosenDayEndingToday() {
        long now = System.currentTimeMillis();
        long day = 24 * 60 * 60 * 1000L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // With 7 days the first entry is now minus 6 days, so today counts as one of the seven.
        List<TradingTrendEntity.DataBean> week = new MallInfoFragment().getAnydayData(7, now).getData();

        assertEquals(7, week.size());
        assertEquals(format.format(new Date(now - 6 * day)), week.get(0).getDateTime());
        assertEquals(format.format(new Date(now)), week.get(6).getDateTime());
        assertEquals(0, week.get(6).getPaymentAmount());
        // A single day yields only today's entry.
        assertEquals(1, new MallInfoFragment().getAnydayData(1, now).getData().size());
    }
}
