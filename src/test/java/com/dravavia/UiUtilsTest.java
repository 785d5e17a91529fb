/*
 * Direct calls to the UiUtils money, price, date and hash helpers and to CacheUtil's key-value
 * store, each compared with a fixed expected string or number.
 */
package com.dravavia;

import com.dravavia.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class UiUtilsTest extends AppTest {
    @Test
    public void signsWithMd5() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", UiUtils.md5("123456"));
    }

    @Test
    public void convertsMoneyAndPrices() {
        // 12.5 × 3 = 37.5; at 100 points a yuan, 250 points make 2.5.
        assertEquals(37.5, UiUtils.getAllMoney("12.5", "3"), 1e-9);
        assertEquals(2.5, UiUtils.minusMoney("250", 100), 1e-9);
        // A price splits into its whole part and a two-digit fraction, which is "00" when there is
        // none. A price of 85 on 100 shows as 8.5, a tenths-based discount.
        assertEquals("12", UiUtils.getprice("12.5"));
        assertEquals("50", UiUtils.getSecondprice("12.5"));
        assertEquals("00", UiUtils.getSecondprice("7"));
        assertEquals("8.5", UiUtils.getDiscount("100", "85"));
        assertEquals("98%", UiUtils.getPraiseRate("0.98"));
        assertEquals("1,2,3", UiUtils.getStringFromList(new java.util.ArrayList<>(java.util.Arrays.asList("1", "2", "3"))));
    }

    @Test
    public void convertsDatesAndStamps() throws Exception {
        // The stamp from dateToStamp is fed back in, so every formatter works on the same instant.
        String stamp = UiUtils.dateToStamp("2026-03-05 08:30:00");
        assertEquals("03月05日", UiUtils.stampToDate(stamp));
        assertEquals("2026-03-05 08:30", UiUtils.stampToDate2(stamp));
        assertEquals("2026-03-05", UiUtils.getDataFromString(stamp));
        assertEquals("03.05-03.05", UiUtils.getActivityTime(stamp, stamp));
        // Sixty-second offsets keep the checks off day boundaries. Three days and a minute ago
        // reads 3天前, one day and a minute ahead counts 2 days left, and a past stamp gives 0.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("3天前", UiUtils.getBeforeTime(String.valueOf(now - 3 * 86400 - 60)));
        assertEquals("2", UiUtils.getSurplus(String.valueOf(now + 86400 + 60)));
        assertEquals("0", UiUtils.getSurplus(String.valueOf(now - 60)));
    }

    @Test
    public void cacheKeepsValuesEvenWithoutAContext() {
        CacheUtil.putString(RuntimeEnvironment.getApplication(), "name", "李明");
        // With a null context the cache still reads and writes the values set through the
        // application, and a missing key returns the given default.
        CacheUtil.putInt(null, "study_section", 2);
        CacheUtil.putBoolean(null, "payCallBack", true);
        assertEquals("李明", CacheUtil.getString(null, "name", ""));
        assertEquals(2, CacheUtil.getInt(RuntimeEnvironment.getApplication(), "study_section", -1));
        assertEquals(true, CacheUtil.getBoolean(null, "payCallBack", false));
        assertEquals("", CacheUtil.getString(null, "missing", ""));
    }
}
