/*
 * Runs the loading dialog's show and dismiss calls on the main thread by posting them to a
 * main-looper Handler.
 */
package com.dravavia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The loading dialog (Utils' progress dialog), callable from any thread.
 */
public class DialogUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loading(final Context context, final String message) {
        // Posting defers the call even on the main thread, and posts run in order, so a dismiss
        // posted after loading runs after it.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Utils.showProressDialog(context, message);
            }
        });
    }

    public static void dismissLoading() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Utils.disMissDialog();
            }
        });
    }
}
