/*
 * Handles the home-screen buttons, with the variant choosing which one. Every branch first logs an
 * analytics event by filling a Bundle with the event's category, action and label and passing it
 * with the event's name string. It then acts: it opens histories, my list or the news list, opens
 * the latest news detail, or starts a phone-number search. The last two read HomeActivity state:
 * lastNewsId for the news detail, and lastTimestamp for the search, which also writes it back.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.Analytics;

import app.helper.AppHelper;

import b7.v0_2;

import com.melrovik.tobilaphone.mobile.android.activity.HistoriesActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MyListActivity;
import com.melrovik.tobilaphone.mobile.android.activity.NewsDetailActivity;
import com.melrovik.tobilaphone.mobile.android.activity.NewsListActivity;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeActivity activity;

    public HomeButtonClickListener(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = HomeActivity.initialIndex;
                v0_2.k("this$0", homeActivity);
                Analytics event = Analytics.Home_History_Button_Tap;
                // The name string passed to a is written out literally in each branch and matches
                // the Analytics constant used just above it.
                Bundle bundle = new Bundle();
                AppHelper.putTypedValue(bundle, event.category, null);
                AppHelper.putTypedValue(bundle, event.action, null);
                AppHelper.putTypedValue(bundle, event.label, null);
                AppHelper.getAnalytics().a("Home_History_Button_Tap", bundle);
                // Plain explicit intent with no extras. The same holds for the my-list and
                // news-list branches.
                homeActivity.startActivity(new Intent(homeActivity, HistoriesActivity.class));
                return;
            case 1:
                int i2 = HomeActivity.initialIndex;
                v0_2.k("this$0", homeActivity);
                Analytics event2 = Analytics.Home_My_List_Button_Tap;
                Bundle bundle2 = new Bundle();
                AppHelper.putTypedValue(bundle2, event2.category, null);
                AppHelper.putTypedValue(bundle2, event2.action, null);
                AppHelper.putTypedValue(bundle2, event2.label, null);
                AppHelper.getAnalytics().a("Home_My_List_Button_Tap", bundle2);
                homeActivity.startActivity(new Intent(homeActivity, MyListActivity.class));
                return;
            case 2:
                int i3 = HomeActivity.initialIndex;
                v0_2.k("this$0", homeActivity);
                Analytics event3 = Analytics.Home_News_Button_Tap;
                Bundle bundle3 = new Bundle();
                AppHelper.putTypedValue(bundle3, event3.category, null);
                AppHelper.putTypedValue(bundle3, event3.action, null);
                AppHelper.putTypedValue(bundle3, event3.label, null);
                AppHelper.getAnalytics().a("Home_News_Button_Tap", bundle3);
                homeActivity.startActivity(new Intent(homeActivity, NewsListActivity.class));
                return;
            case 3:
                int i4 = HomeActivity.initialIndex;
                v0_2.k("this$0", homeActivity);
                Analytics event4 = Analytics.Home_Latest_News_Button_Tap;
                Bundle bundle4 = new Bundle();
                AppHelper.putTypedValue(bundle4, event4.category, null);
                AppHelper.putTypedValue(bundle4, event4.action, null);
                AppHelper.putTypedValue(bundle4, event4.label, null);
                AppHelper.getAnalytics().a("Home_Latest_News_Button_Tap", bundle4);
                // An empty lastNewsId means no latest news is known. The tap is still logged, but
                // nothing opens.
                if (!v0_2.d(homeActivity.lastNewsId, "")) {
                    int detailFlags = NewsDetailActivity.DEFAULT_INDEX;
                    String lastNewsId = homeActivity.lastNewsId;
                    v0_2.k("url", lastNewsId);
                    Intent intent = new Intent(homeActivity, NewsDetailActivity.class);
                    // The detail screen receives lastNewsId under the extra key "detail_url".
                    intent.putExtra("detail_url", lastNewsId);
                    homeActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                int i5 = HomeActivity.initialIndex;
                v0_2.k("this$0", homeActivity);
                Analytics event5 = Analytics.Search_Phone_Number_Button_Tap;
                Bundle bundle5 = new Bundle();
                AppHelper.putTypedValue(bundle5, event5.category, null);
                AppHelper.putTypedValue(bundle5, event5.action, null);
                AppHelper.putTypedValue(bundle5, event5.label, null);
                AppHelper.getAnalytics().a("Search_Phone_Number_Button_Tap", bundle5);
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated taps within one second
                if (currentTimeMillis - homeActivity.lastTimestamp >= 1000) {
                    // The timestamp moves only when a tap is accepted, so ignored taps do not
                    // extend the window. For example, with lastTimestamp 10000, a tap at 10500
                    // gives 500 and is ignored, while a tap at 11000 gives 1000 and runs the
                    // search. The analytics event above is logged even for ignored taps.
                    homeActivity.lastTimestamp = currentTimeMillis;
                    homeActivity.searchPhoneNumber();
                    return;
                }
                return;
        }
    }
}
