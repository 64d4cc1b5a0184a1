/*
 * Pager whose height is always its measured width times `imageAspect`, so it keeps a fixed ratio
 * at any width. A `PageSyncListener` built with this pager is registered in the constructor, and
 * `getListener` returns that same object as `i2.g_2`. `currentPosition` starts at 1, and
 * `loopCount` and the indicator listener are only stored here.
 */
package com.melrovik.tobilaphone.mobile.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import indicator.OnIndicatorProgressListener;

import ui.pager.PageSyncListener;

public final class LoopViewPager extends ViewPager {
    public float imageAspect = 1.0f;
    public OnIndicatorProgressListener indicatorProgressListener;
    public int currentPosition = 1;
    public int loopCount;

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * The field initializer runs before the constructor body, so the listener already exists when
     * it is registered.
     */
    public final PageSyncListener pageChangeListener = new PageSyncListener(this);

    public final float getImageAspect() {
        return this.imageAspect;
    }

    public LoopViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addOnPageChangeListener(pageChangeListener);
    }

    public final i2.g_2 getListener() {
        return pageChangeListener;
    }

    // The height follows the measured width scaled by the image aspect ratio.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The product is truncated toward zero: a width of 1080 with an aspect of 0.5 gives 540,
        // and an aspect of 0.333 gives 359.
        int height = (int) (width * imageAspect);
        setMeasuredDimension(width, height);

        // Children keep the parent's width mode, but the height is forced to EXACTLY the computed
        // value, so the superclass measures at the same ratio.
        int widthMeasureSpecChild = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.getMode(widthMeasureSpec));
        int heightMeasureSpecChild = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpecChild, heightMeasureSpecChild);
    }

    public final void setImageAspect(float value) {
        this.imageAspect = value;
    }

    public final void setOnIndicatorProgressListener(OnIndicatorProgressListener l) {
        indicatorProgressListener = l;
    }
}
