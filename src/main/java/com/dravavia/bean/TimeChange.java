/*
 * Static helpers that format a byte count as KB or MB text and a millisecond duration as a clock
 * string.
 */
package com.dravavia.bean;

import java.util.Locale;

public class TimeChange {

    /*
    * 字节数转成 KB 或 MB 文本
    * */
    public static String bytes2kb(long bytes) {
        // Float division keeps the fraction: 1536 bytes gives 1.5, printed as 1.50KB; 1572864
        // bytes gives 1536, which takes the MB branch and prints 1.50MB.
        float kb = bytes / 1024f;
        if (kb >= 1024) {
            // Locale.CHINA fixes '.' as the decimal mark, so the text does not vary with the
            // device locale.
            return String.format(Locale.CHINA, "%.2fMB", kb / 1024f);
        }
        return String.format(Locale.CHINA, "%.2fKB", kb);
    }

    /*
    * 毫秒时长转成 mm:ss，满一小时为 HH:mm:ss
    * */
    public static String setTime(long duration) {
        // Integer division drops sub-second parts: 3725999 ms becomes 3725 s, giving 1 hour, 2
        // minutes and 5 seconds, so 01:02:05; 65000 ms gives 01:05.
        long seconds = duration / 1000;
        long hours = seconds / 3600;
        // The % 60 strips whole hours, so minutes stay below 60 even when hours are shown.
        long minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
