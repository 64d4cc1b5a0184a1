/*
 * Shows a paged tutorial with a dot indicator and next, back and start buttons. The "AppStartFlag"
 * intent extra switches between first-launch mode and a later visit: outside first launch the
 * start button's label is replaced, Back leaves the screen instead of paging back, a license check
 * is requested and a different analytics screen event is logged. The page count comes from the
 * adapter's guideImages length.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.melrovik.tobilaphone.mobile.android.R;

import analytics.Analytics;


import app.ui.LicensedActivity;
import app.ui.TutorialClickListener;
import app.ui.TutorialPageChangeListener;

import app.ui.lists.TourPagerAdapter;

import ui.pager.PageSyncListener;

public class TutorialActivity extends LicensedActivity {
    public int pageCount;
    /**
     * Read from the intent in onCreate, defaulting to false, so a missing extra means a later
     * visit.
     */
    public boolean appStartFlag;
    public ViewPager pager;
    public PageIndicatorView indicatorView;
    public final static int INITIAL_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        appStartFlag = getIntent().getBooleanExtra("AppStartFlag", false);

        TourPagerAdapter adapter = new TourPagerAdapter(this);
        pager = (ViewPager) findViewById(R.id.tutorial_pager);
        pager.setAdapter(adapter);
        // Two page-change listeners are registered: this one and TutorialPageChangeListener, which
        // is given the back and next buttons.
        pager.addOnPageChangeListener(new PageSyncListener(this));

        indicatorView = (PageIndicatorView) findViewById(R.id.page_indicator_view);
        indicatorView.setCount(adapter.guideImages.length);
        indicatorView.setUnselectedColor(Color.LTGRAY);
        indicatorView.setSelectedColor(Color.GRAY);

        Button next = (Button) findViewById(R.id.tutorial_next_button);
        Button prev = (Button) findViewById(R.id.tutorial_back_button);
        Button start = (Button) findViewById(R.id.tutorial_start_button);

        if (!appStartFlag) {
            start.setText("閉じる");
        }

        next.setOnClickListener(new TutorialClickListener(this, 0));
        prev.setOnClickListener(new TutorialClickListener(this, 1));
        start.setOnClickListener(new TutorialClickListener(this, 2));

        // Stored for the click and page listeners; it equals the indicator count set above.
        pageCount = adapter.guideImages.length;
        pager.addOnPageChangeListener(new TutorialPageChangeListener(this, prev, next));
    }

    @Override
    public final void onBackPressed() {
        if(appStartFlag) {
            int index = pager.getCurrentItem();
            // In first-launch mode Back on page 0 is ignored, so the tutorial cannot be left that
            // way; on page 2, Back moves to page 1.
            if (index == INITIAL_PAGE) {
                return;
            }
            pager.setCurrentItem(index - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean shouldCheckLicense() {
        // License checking is skipped on first launch and requested on later visits.
        return !appStartFlag;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics event;
        // First launch and later visits are logged as different screen events on every resume.
        if (appStartFlag) {
            event = Analytics.Screen_First_Tutorial;
        } else {
            event = Analytics.Screen_Tutorial;
        }
        Analytics.getInstance().logEvent(event);
    }
}
