/*
 * Countdown timer that locks a text view while running and shows the remaining seconds. On finish
 * it enables the view only if the watched input holds more than ten characters after trimming.
 */
package com.dravavia.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.dravavia.R;

/**倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Activity activity;
    private EditText editText;
    /**
     *
     * @param act Activity
     * @param textView 倒计时显示文本
     * @param editText 监听的输入框
     * @param millisInFuture 倒计时总时间（毫秒）
     * @param countDownInterval 间隔时间（毫秒）
     *
     */
    public CountDownTimerUtils(Activity act, TextView textView,EditText editText, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.editText=editText;
        activity=act;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Seconds are truncated: 59500 ms left shows 59.
        mTextView.setText("重新获取(" + millisUntilFinished / 1000 + ")");
        mTextView.setTextColor(activity.getResources().getColor(R.color.gray));
    }

    @Override
    public void onFinish() {
        // The trimmed length decides the outcome: 11 characters re-enable the view in blue, while
        // 10 or fewer leave it gray and disabled.
        if(editText.getText().toString().trim().length()>10){
            mTextView.setText(activity.getResources().getString(R.string.send_verify_register));
            mTextView.setClickable(true);
            mTextView.setEnabled(true);
            mTextView.setTextColor(activity.getResources().getColor(R.color.blue));//可以点击的颜色
        }else {
            mTextView.setText(R.string.send_verify_register);
            mTextView.setTextColor(activity.getResources().getColor(R.color.gray));
            mTextView.setEnabled(false);
        }

    }
}
