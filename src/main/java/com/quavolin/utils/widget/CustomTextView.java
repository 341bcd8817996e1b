package com.quavolin.utils.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view, used by the layouts in place of the platform TextView.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * All three constructors only pass through to AppCompatTextView. Layout inflation uses the
     * two-argument one.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
