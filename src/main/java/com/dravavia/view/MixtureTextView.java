package com.dravavia.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for titles and comments that may carry simple HTML markup (bold, colour, entities):
 * setText(String) shows the markup rendered instead of the raw tags.
 */
public class MixtureTextView extends TextView {

    public MixtureTextView(Context context) {
        super(context);
    }

    public MixtureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MixtureTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null text shows nothing, as TextView does.
     */
    public void setText(String text) {
        super.setText(text == null ? "" : Html.fromHtml(text));
    }
}
