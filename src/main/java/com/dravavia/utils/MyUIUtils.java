/*
 * Static helpers for forms: checking a mobile number's shape and closing the soft keyboard.
 */
package com.dravavia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class MyUIUtils {

    /**
     * A mainland mobile number: 11 digits, "1" then 3-9, for example 13812345678.
     */
    public static boolean isMobileNO(String mobiles) {
        // matches tests the whole string, so any surrounding space or prefix makes it false; a
        // null argument throws NullPointerException.
        return mobiles.matches("1[3-9]\\d{9}");
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
