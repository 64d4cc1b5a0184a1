/*
 * Steps of a news-list stream for NewsListActivity, chosen by type. As a mapper, type 0 turns a
 * NewsItem into a NewsEntry appended to the activity's list, and any other type downloads the
 * entry's image into its bitmap. As a consumer, type 2 swaps that bitmap into the entry's icon and
 * refreshes its row, and any other type logs a load-failure event and replaces the list with a
 * message. The download step needs the imageUrl the first step sets, and the icon step needs the
 * entry in the adapter's source list.
 */
package app.ui;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.NewsListActivity;

import analytics.Analytics;
import app.blocklist.ActivityState;
import app.logging.ImageDownloader;
import news.NewsEntry;
import app.news.NewsItem;
import checks.NullChecks;
import app.rx.ValueConsumer;
import app.rx.ValueMapper;
import app.support.DrawableLoader;
import app.tracking.EventTracker;
import app.ui.lists.NewsAdapter;

public final class NewsListHandler implements ValueMapper, ValueConsumer {
    public final int type;
    public final NewsListActivity activity;

    public NewsListHandler(NewsListActivity newsListActivity, int i) {
        this.type = i;
        this.activity = newsListActivity;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                NewsItem newsItem = (NewsItem) obj;
                NewsListActivity newsListActivity = this.activity;
                int i = NewsListActivity.DEFAULT_INDEX;
                newsListActivity.getClass();
                String message = newsItem.message;
                int size = newsListActivity.newsListHolder.items.size();
                // The list size is read before the add, so it equals the index the entry takes.
                // With 4 items, the entry is built with 4, lands at index 4, and the insert notice
                // reports position 4 with count 1.
                NewsEntry newsEntry = new NewsEntry(size);
                String str = newsItem.message;
                NullChecks.checkParameter("<set-?>", str);
                newsEntry.message = str;
                String str2 = newsItem.detailUrl;
                NullChecks.checkParameter("<set-?>", str2);
                newsEntry.detailUrl = str2;
                // Each new entry starts with the placeholder icon; the consumer replaces it after
                // the image step.
                newsEntry.icon = DrawableLoader.getDrawable(newsListActivity, R.drawable.notification_placeholder);
                String str3 = newsItem.imageUrl;
                NullChecks.checkParameter("<set-?>", str3);
                newsEntry.imageUrl = str3;
                newsListActivity.newsListHolder.items.add(newsEntry);
                newsListActivity.newsAdapter.observers.notifyRangeInserted(size, 1);
                return newsEntry;
            default:
                NewsEntry newsEntry2 = (NewsEntry) obj;
                NewsListActivity newsListActivity2 = this.activity;
                int i2 = NewsListActivity.DEFAULT_INDEX;
                newsListActivity2.getClass();
                try {
                    // An empty imageUrl skips the download and leaves bitmap as it was.
                    if (!NullChecks.areEqual(newsEntry2.imageUrl, "")) {
                        newsEntry2.bitmap = ImageDownloader.download(newsEntry2.imageUrl);
                    }
                } catch (Exception e) {
                    e.toString();
                }
                return newsEntry2;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 2:
                NewsEntry newsEntry = (NewsEntry) obj;
                NewsListActivity newsListActivity2 = this.activity;
                NewsAdapter newsAdapter = newsListActivity2.newsAdapter;
                // Without a bitmap the entry falls back to the placeholder icon.
                if (newsEntry.bitmap != null) {
                    newsEntry.icon = new BitmapDrawable(newsListActivity2.getResources(), newsEntry.bitmap);
                } else {
                    newsEntry.icon = DrawableLoader.getDrawable(newsListActivity2, R.drawable.notification_placeholder);
                }
                newsAdapter.getClass();
                ActivityState activityState = newsAdapter.source;
                // The entry is found by indexOf and written back at that index so exactly one row
                // is reported changed; if the entry is not in the list, indexOf gives -1 and set
                // throws.
                int indexOf = activityState.items.indexOf(newsEntry);
                activityState.items.set(indexOf, newsEntry);
                newsAdapter.observers.notifyRangeChanged(indexOf, 1, null);
                return;
            default:
                Throwable th = (Throwable) obj;
                NewsListActivity newsListActivity = this.activity;
                int i = NewsListActivity.DEFAULT_INDEX;
                newsListActivity.getClass();
                Analytics analytics = Analytics.News_List_Load_Failed;
                // The event's category, action and label go into a bundle that is logged under the
                // enum constant's name.
                Bundle bundle = new Bundle();
                EventTracker.putParam(bundle, analytics.category, null);
                EventTracker.putParam(bundle, analytics.action, null);
                EventTracker.putParam(bundle, analytics.label, null);
                EventTracker.getInstance().logEvent(analytics.name(), bundle);
                // On failure the list is hidden and failedLoadMsgView shows the no-news text in
                // its place.
                newsListActivity.newsList.setVisibility(View.GONE);
                TextView view = (TextView) newsListActivity.findViewById(R.id.failedLoadMsgView);
                view.setText(R.string.NewsNothingMsg);
                view.setVisibility(View.VISIBLE);
                return;
        }
    }
}
