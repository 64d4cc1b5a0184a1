/*
 * onCreate binds activity_bug_report, creates a FirebaseLogger, hooks the post button to
 * ActionClickListener mode 3 with the page title, and subscribes two BugReportCallback instances
 * (0 and 1) to the logger's resultSubject. The same title also labels the toolbar. onResume
 * records event 60 each time the screen comes to the front.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import binding.BindingUtil;

import com.melrovik.tobilaphone.mobile.android.R;

import app.databinding.BugReportBinding;

import app.analytics.EventLogger;

import app.aries.login.FirebaseLogger;

import app.ui.ActionClickListener;
import app.ui.BugReportCallback;
import app.ui.LicensedActivity;

/**
 * Screen for posting a bug report. The outcome arrives through logger.resultSubject.
 */
public class BugReportActivity extends LicensedActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced with a new logger on every onCreate.
     */
    public FirebaseLogger logger;
    public BugReportBinding binding;

    @Override
    public final boolean shouldCheckLicense() {
        // This screen requires the license check.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BugReportBinding) BindingUtil.setContentView(this, R.layout.activity_bug_report);
        // The logger is created before resultSubject is subscribed, because the subscription below
        // reads it directly.
        logger = new FirebaseLogger(this);
        String title = getResources().getString(R.string.PageTitleBugReport);

        binding.postButton.setOnClickListener(
                new ActionClickListener(this, 3, title));

        logger.resultSubject.subscribe(new BugReportCallback(this, 0),
                new BugReportCallback(this, 1));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks.
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventLogger.record(60);
    }
}
