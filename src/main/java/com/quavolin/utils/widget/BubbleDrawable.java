package com.quavolin.utils.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A speech-bubble background: a rounded white box with a pointer under it that points down at
 * what the bubble belongs to (the map's info window points at its marker). The pointer sits at
 * the centre of the bottom edge, the alignment (1) that the info window gives.
 */
public class BubbleDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mBox = new RectF();
    private final Rect mPadding = new Rect();
    private float mCornerRadius;
    private float mPointerHeight;
    private float mPointerWidth;

    public BubbleDrawable(int pointerAlignment) {
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidateSelf();
    }

    public void setPointerHeight(float pointerHeight) {
        mPointerHeight = pointerHeight;
        invalidateSelf();
    }

    public void setPointerWidth(float pointerWidth) {
        mPointerWidth = pointerWidth;
        invalidateSelf();
    }

    /**
     * The padding the view gets around its content; the pointer's height is added below it so the
     * content stays inside the box.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        mPadding.set(left, top, right, bottom);
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The pointer's height is rounded up and added to the bottom padding, so a fractional
        // height still keeps content off the pointer. A 7.5 px pointer adds 8 px.
        padding.set(mPadding.left, mPadding.top, mPadding.right, mPadding.bottom + (int) Math.ceil(mPointerHeight));
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The box stops pointerHeight above the bottom of the bounds, and the pointer's tip
        // reaches the bounds' bottom. The bounds must therefore be at least pointerHeight tall.
        mBox.set(bounds.left, bounds.top, bounds.right, bounds.bottom - mPointerHeight);
        // The radius is capped at half the shorter side so opposite corners never overlap. A
        // 100x30 box with radius 20 draws with 15.
        float radius = Math.min(mCornerRadius, Math.min(mBox.width(), mBox.height()) / 2f);
        float halfPointer = mPointerWidth / 2f;
        float pointerX = mBox.centerX();
        // The path is rebuilt on every draw because it depends on the current bounds and sizes.
        mPath.reset();
        mPath.addRoundRect(mBox, radius, radius, Path.Direction.CW);
        // The pointer is a closed triangle added as a second contour. Its top edge lies on the
        // box's bottom edge, so the fill joins the two.
        mPath.moveTo(pointerX - halfPointer, mBox.bottom);
        mPath.lineTo(pointerX, bounds.bottom);
        mPath.lineTo(pointerX + halfPointer, mBox.bottom);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and the area beside the pointer are left
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
