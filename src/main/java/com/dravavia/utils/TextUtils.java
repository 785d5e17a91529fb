/*
 * Reports whether a character sequence is null or has length zero.
 */
package com.dravavia.utils;

import android.support.annotation.Nullable;

public class TextUtils {
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }
}
