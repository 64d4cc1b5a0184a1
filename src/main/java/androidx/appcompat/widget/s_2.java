/*
 * Turns a MaterialCalendarItem style resource into an immutable cell style. b reads the eight
 * values once, and styleItem can then apply them to any number of cells, building a fresh
 * background on each call.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;

import util.ColorResolver;

/**
 * Style of one calendar cell (a day or a year): insets, fill, text and stroke colours and stroke
 * width, read from a MaterialCalendarItem style resource.
 */
public final class s_2 {
    public final int leftInset;
    public final int topInset;
    public final int rightInset;
    public final int bottomInset;
    public final ColorStateList fillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    public s_2(int leftInset, int topInset, int rightInset, int bottomInset, ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth) {
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    /** Reads the cell style from the given style resource. */
    public static s_2 b(Context context, int styleResId) {
        // Resource id 0 names no style, so this fails before any attributes are read.
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        // The TypedArray must be recycled after use. The finally block does this even when a read
        // or the constructor throws.
        TypedArray array = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        try {
            // A missing inset defaults to 0. getDimensionPixelOffset truncates the dimension
            // toward zero.
            int left = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
            int top = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
            int right = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
            int bottom = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
            ColorStateList fill = ColorResolver.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemFillColor);
            ColorStateList text = ColorResolver.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemTextColor);
            ColorStateList stroke = ColorResolver.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemStrokeColor);
            // getDimensionPixelSize rounds instead, and it keeps any non-zero width at 1 pixel or
            // more.
            int width = array.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
            return new s_2(left, top, right, bottom, fill, text, stroke, width);
        } finally {
            array.recycle();
        }
    }

    /** Applies this style to a cell's text view. */
    public void styleItem(TextView item) {
        // Each call creates its own drawable, so cells styled from the same instance never share
        // one mutable background.
        GradientDrawable background = new GradientDrawable();
        if (fillColor != null) {
            background.setColor(fillColor);
        }
        if (strokeColor != null) {
            // The stroke is drawn only when a stroke colour was resolved. The width alone has no
            // effect.
            background.setStroke(strokeWidth, strokeColor);
        }
        // A null text colour leaves the view's current text colour unchanged.
        if (textColor != null) {
            item.setTextColor(textColor);
        }
        // The insets shrink the drawn background inside the view's bounds. For example, a
        // leftInset of 4 leaves 4 pixels bare on the left.
        item.setBackground(new InsetDrawable(background, leftInset, topInset, rightInset, bottomInset));
    }
}
