package com.quavolin.utils.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's text field, used by the layouts in place of the platform EditText.
 */
public class CustomEditTextView extends AppCompatEditText {

    /**
     * All three constructors only pass through to AppCompatEditText. Layout inflation uses the
     * two-argument one.
     */
    public CustomEditTextView(Context context) {
        super(context);
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
