/*
 * Binds a NewsEntry to a news card with an image, a message text and an action button, and opens
 * NewsDetailActivity when the button is clicked. The constructor stores a listener that calls back
 * into this binding, and _internalCallbackOnClick handles the click using clickHandler and
 * newsItem from NewsItemBinding. d() clears mDirtyFlags under the lock, then applies mask 4 to
 * wire the listener and mask 6 to bind the entry's icon and message.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.NewsDetailActivity;

import androidutil.CompatUtils;
import app.blocklist.ActivityState;
import callback.BindingCallbackListener;
import news.NewsEntry;

public final class NewsDetailItemBinding extends NewsItemBinding implements BindingCallbackListener {
    public final Button actionButton;
    public final com.google.android.material.datepicker.w_2 clickListener;
    public final ImageView imageView;
    public long mDirtyFlags = -1;
    public final TextView titleView;

    public NewsDetailItemBinding(View view) {
        this(view, w0.z_2.k(view, 4, null, null));
    }

    // Receives the views already mapped from the layout, by binding index.
    private NewsDetailItemBinding(View view, Object[] bindViews) {
        // Slots 0 to 3 hold the root FrameLayout, the action button, the image and the title text.
        super(view, null);
        FrameLayout frameLayout = (FrameLayout) bindViews[0];
        frameLayout.setTag(null);
        this.actionButton = (Button) bindViews[1];
        this.actionButton.setTag(null);
        this.imageView = (ImageView) bindViews[2];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindViews[3];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    // Opens the news detail page when the entry has a detail URL.
    @Override
    public final void _internalCallbackOnClick(View view, int i) {
        ActivityState activityState = this.clickHandler;
        NewsEntry newsEntry = this.newsItem;
        // Without a click handler there is no Activity to start from, so the click does nothing;
        // an empty detail URL also skips navigation.
        if ((activityState != null ? 1 : 0) != 0) {
            if (!"".equals(newsEntry.detailUrl)) {
                int defaultIndex = NewsDetailActivity.DEFAULT_INDEX;
                String url = newsEntry.detailUrl;
                Activity activity = activityState.activity;
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // The URL reaches NewsDetailActivity under the extra key detail_url.
                intent.putExtra("detail_url", url);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public final void d() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsEntry newsEntry = this.newsItem;
        Drawable drawable = null;
        // A null entry leaves the message and icon null, so under mask 6 the title and image are
        // cleared.
        if ((j & 6) == 0 || newsEntry == null) {
            str = null;
        } else {
            str = newsEntry.message;
            drawable = newsEntry.icon;
        }
        // Only flag 4, which invalidateAll sets, attaches the listener, so a change that sets flag
        // 2 alone rebinds the content without rewiring the button.
        if ((j & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((j & 6) != 0) {
            this.imageView.setImageDrawable(drawable);
            CompatUtils.setTextIfChanged(this.titleView, str);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean q(int i, Object obj) {
        throw null;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        n();
    }
}
