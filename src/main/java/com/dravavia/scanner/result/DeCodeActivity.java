package com.dravavia.scanner.result;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of ScannerActivity: a support activity (fragments state, permission answers) that keeps
 * whether a found code's thumbnail is shown.
 */
public class DeCodeActivity extends AppCompatActivity {

    protected boolean showThumbnail;
}
