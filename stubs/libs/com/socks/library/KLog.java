// Stand-in for com.socks KLog (not served by any registry): a working replacement written from this
// app's callers. It logs through android.util.Log.
package com.socks.library;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
