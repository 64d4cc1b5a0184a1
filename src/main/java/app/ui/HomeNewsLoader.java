/*
 * Two steps of showing the latest news on the home screen. The first step stores the news item's
 * detail URL in the activity's lastNewsId, tries to fetch its thumbnail and returns the item and
 * the bitmap together as an le.f_2. The second step takes such a pair, reading the item from v and
 * the bitmap from w: it sets the item's message on the latest news text, shows the bitmap if there
 * is one and makes the news list button visible.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import logging.ImageFetcher;
import app.news.NewsItem;

// Variant 0 loads the thumbnail of a news item, the other variant shows the result.
public final class HomeNewsLoader extends ze.i_2 implements ye.l_2 {
    public final int variant;
    public final HomeActivity activity;

    public HomeNewsLoader(HomeActivity homeActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0:
                NewsItem newsItem = (NewsItem) obj;
                b7.v0_2.k("it", newsItem);
                HomeActivity homeActivity = this.activity;
                // lastNewsId is set before the fetch, so it changes even when the thumbnail cannot
                // be loaded.
                homeActivity.lastNewsId = newsItem.detailUrl;
                // Any exception from the fetch is swallowed and leaves thumbnail null, so the item
                // is still passed on, only without an image.
                Bitmap thumbnail = null;
                try {
                    thumbnail = ImageFetcher.fetchBitmap(newsItem.imageUrl);
                } catch (Exception unused) {
                }
                return new le.f_2(newsItem, thumbnail);
            default:
                le.f_2 pair = (le.f_2) obj;
                TextView textView = this.activity.latestNewsText;
                // If latestNewsText was never assigned, b7.v0_2.G is called with its name and
                // throw null then raises a NullPointerException, so nothing below runs.
                if (textView == null) {
                    b7.v0_2.G("latestNewsText");
                    throw null;
                }
                textView.setText(((NewsItem) pair.v).message);
                Object bitmap = pair.w;
                // A null bitmap, e.g. after a failed fetch, leaves the thumbnail view showing
                // whatever image it had before.
                if (bitmap != null) {
                    ImageView imageView = this.activity.latestNewsThumbnail;
                    if (imageView == null) {
                        b7.v0_2.G("latestNewsThumbnail");
                        throw null;
                    }
                    imageView.setImageBitmap((Bitmap) bitmap);
                }
                View view = this.activity.newsListButton;
                // The button appears only after the text and image are set; this step returns
                // le.i_2.a, the same value the other callbacks in this package return.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return le.i_2.a;
                }
                b7.v0_2.G("newsListButton");
                throw null;
        }
    }
}
