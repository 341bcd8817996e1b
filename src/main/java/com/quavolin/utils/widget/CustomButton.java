package com.quavolin.utils.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's button, used by the layouts in place of the platform Button.
 */
public class CustomButton extends AppCompatButton {

    /**
     * All three constructors only pass through to AppCompatButton. Layout inflation uses the
     * two-argument one.
     */
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
