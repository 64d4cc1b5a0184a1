// Stand-in for the PageIndicatorView widget: a plain View that keeps its count and colours.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private int count;
    private int selectedColor;
    private int unselectedColor;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setUnselectedColor(int color) {
        this.unselectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    private int selection;

    /** The page the indicator marks as selected. */
    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        this.selection = position;
        invalidate();
    }

    /** The pager scrolled: offset is how far from position towards the next page (0 to 1). */
    public void c(float positionOffset, int position, int positionOffsetPixels) {
        setSelection(positionOffset >= 0.5f && position + 1 < count ? position + 1 : position);
    }

    /** The indicator moves towards position; at progress 0.5 or more it marks it. */
    public void g(int position, float progress) {
        if (progress >= 0.5f) {
            setSelection(position);
        }
    }
}
