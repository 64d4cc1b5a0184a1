/*
 * Hosts HistoryTabsFragment in HistoriesFragmentContainer, opened on the tab named by the intent's
 * INITIAL_TAB extra, or on the left tab when that extra is absent. The fragment is added only on
 * first creation; after recreation, when bundle is non-null, the fragment manager is left to
 * restore it. onResume cancels the notifications counted under NOTIFY_COUNT and resets that count
 * each time the screen comes to the front.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrovik.tobilaphone.mobile.android.R;

import common.ActionBarHelper;

import components.TabExtras;

import fragments.BackStackRecordBuilder;
import fragments.FragmentRegistry;

import app.history.HistoryTab;
import app.history.HistoryTabsFragment;

import java.io.Serializable;

import notification.AppEventsManager;
import notifications.NotificationPreferences;
import app.user.PreferenceKey;

import app.ui.GeneratedActivityBase;

public final class HistoriesActivity extends GeneratedActivityBase {
    /**
     * Returned by shouldCheckLicense, so this screen requires the license check.
     */
    public final boolean checkLicense = true;

    public HistoriesActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setSoftInputMode(48);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.HistoryTitle);
        setSupportActionBar(toolbar);
        ActionBarHelper actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Adding the fragment again on recreation would stack a second copy on top of the restored
        // one.
        if (bundle == null) {
            FragmentRegistry fragmentManager = getSupportFragmentManager();
            BackStackRecordBuilder transaction = new BackStackRecordBuilder(fragmentManager);
            Intent intent = getIntent();
            // Initial tab from the intent, the left tab when missing
            HistoryTab historyTab;
            // From API 33 the extra is read through TabExtras. Below that, the older
            // getSerializableExtra is used, and anything that is not a HistoryTab counts as
            // absent.
            if (Build.VERSION.SDK_INT >= 33) {
                historyTab = (HistoryTab) TabExtras.getInitialTab(intent);
                if (historyTab == null) {
                    historyTab = HistoryTab.Left;
                }
            } else {
                Serializable serializableExtra = intent.getSerializableExtra("INITIAL_TAB");
                if (serializableExtra instanceof HistoryTab) {
                    historyTab = (HistoryTab) serializableExtra;
                } else {
                    historyTab = null;
                }
                if (historyTab == null) {
                    historyTab = HistoryTab.Left;
                }
            }
            transaction.doAddOp(R.id.HistoriesFragmentContainer, new HistoryTabsFragment(historyTab), null, 1);
            transaction.commitInternal(false);
        }
        getIntent().getBooleanExtra("REGISTER_INFO", false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppEventsManager eventsManager = AppEventsManager.instance;
        NotificationPreferences preferences = new NotificationPreferences();
        PreferenceKey notifyCount = PreferenceKey.NOTIFY_COUNT;
        com.google.firebase.messaging.t_2 store = preferences.store;
        // Cancel the shown notifications and reset their counter
        int i = (int) store.b(notifyCount, 0L);
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                AppEventsManager.notificationManager().cancel(i2 + 2000);
                if (i2 == i) {
                    break;
                }
                i2++;
            }
        }
        store.e(PreferenceKey.NOTIFY_COUNT, 0L);
    }

    @Override
    public final boolean shouldCheckLicense() {
        return this.checkLicense;
    }
}
