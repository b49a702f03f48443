package com.selrero.perfectdoc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrero.perfectdoc.utils.ext.TextExtKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/**
 * The time and price formatting the screens show: server times are epoch seconds, counts of ten
 * thousand and more are shortened, prices have two decimals.
 */
@RunWith(RobolectricTestRunner.class)
public class FormattingRulesTest {

    // 2023-11-15 06:13:20 in China
    private static final long TIME = 1700000000L;

    @BeforeClass
    public static void chinaTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @Test
    public void serverTimesAreSecondsAndDurationsFormatAsMinutes() {
        assertEquals("2023-11-15 06:13", TimeFormatUtils.formatTime(TIME));
        assertEquals("2023-11-15 06:13", TimeFormatUtils.formatTime(String.valueOf(TIME)));
        assertEquals("", TimeFormatUtils.formatTime(""));
        assertEquals("2023-11-15", TimeFormatUtils.formatTimestamp(TIME));
        assertEquals("11月15日06:13", DensityUtils.formatTime(TIME, "MM月dd日HH:mm"));
        // a call of 125 seconds
        assertEquals("02:05", DensityUtils.formatTimeString("125", "mm:ss"));
        assertEquals(TIME * 1000, DensityUtils.parseMillis("2023-11-15 06:13:20"));
        assertEquals(TIME * 1000, DensityUtils.parseMillis(String.valueOf(TIME)));
    }

    @Test
    public void anAgeCountsOnlyBirthdaysAlreadyPassed() {
        // born 1994-12-01, on 2023-11-15 the birthday of that year is still to come
        assertEquals(28, TimeFormatUtils.yearsSince("1994-12-01", TIME * 1000));
    }

    @Test
    public void onlineMeansVisitedToday() {
        int now = (int) (System.currentTimeMillis() / 1000);
        assertTrue(DateFormatUtils.isToday(now));
        assertFalse(DateFormatUtils.isToday(now - 2 * 24 * 3600));
    }

    @Test
    public void countsFromTenThousandAreShortenedAndPricesHaveTwoDecimals() {
        assertEquals("9999", DensityUtils.formatNumber("9999", 1, "万"));
        assertEquals("1.2万", DensityUtils.formatNumber("12399", 1, "万"));
        assertEquals("1.5w+", DensityUtils.formatCount("15000", 1, "w+"));
        assertEquals("12.50", TextExtKt.toSafeDouble("12.5"));
        assertEquals("0.00", TextExtKt.toSafeDouble(null));
        assertEquals("3.00", TextExtKt.formatAmount(3));
    }
}
