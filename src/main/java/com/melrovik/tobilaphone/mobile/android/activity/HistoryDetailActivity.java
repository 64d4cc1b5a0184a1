/*
 * Shows details of one phone number taken from the intent's phone_number extra. onCreate builds a
 * HistoryItemState holding placeholders and passes it, with the six collaborator fields, to a new
 * NumberDetailViewModel. It then binds that view model to the history_detail layout and sets up
 * copy-on-long-press for the number and name views. onResume asks the view model to load the
 * details, then logs a History Detail screen event and records event 44, so the data and analytics
 * refresh every time the screen returns to the front.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.holder.AppHolder;

import app.store.BillingCallLogger;

import binding.BindingUtil;

import app.blacklist.BlacklistManager;

import app.blocklist.NumberDetailViewModel;

import app.history.HistoryItemState;

import com.google.android.gms.internal.measurement.t4_2;
import com.melrovik.tobilaphone.mobile.android.R;

import app.databinding.HistoryDetailBinding;

import db.AppDatabase;

import app.analytics.EventLogger;

import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

import screens.ScreenAnalytics;
import analytics.ScreenEvent;

import app.ui.CopyOnLongClickListener;
import app.ui.GeneratedActivityBase;

public class HistoryDetailActivity extends GeneratedActivityBase {
    public static final int requestCode = 0;

    /**
     * The collaborator fields are never assigned in this class; onCreate hands them to
     * NumberDetailViewModel as they stand at that moment.
     */
    public BlacklistManager blacklistManager;

    public EventLogger eventLogger;

    public AppDatabase database;

    public t4_2 tracker;

    public AppHolder appHolder;

    public BillingCallLogger billingCallLogger;

    /**
     * Created in onCreate, which always runs before onResume reads it.
     */
    public NumberDetailViewModel viewModel;

    public HistoryDetailActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the intent carries no phone_number extra; the value is passed on unchanged.
        final String telNo = getIntent().getStringExtra("phone_number");

        final PhoneNumber phoneNumber = new PhoneNumber(telNo);
        // Only the number is known here; it is the label shown under the name. Name, duration,
        // charge and quota start blank or zero and the category is unknown until loadDetail
        // fills them.
        final PhoneEntry phoneEntry = new PhoneEntry(phoneNumber, "", NumberCategory.unknown);
        final String label = phoneNumber.formatForDisplay();
        final long callDuration = 0L;
        final long charge = 0L;
        final int quota = 0;
        // telNo is given twice: raw as the first argument, and inside phoneEntry through
        // phoneNumber.
        final HistoryItemState itemState = new HistoryItemState(telNo, label, callDuration, charge, quota, this, phoneEntry);

        viewModel = new NumberDetailViewModel(this,
                billingCallLogger,
                tracker,
                blacklistManager,
                appHolder,
                database,
                eventLogger,
                itemState);

        final HistoryDetailBinding binding = (HistoryDetailBinding) BindingUtil.setContentView(this, R.layout.history_detail);
        // Bind the view model to the layout
        HistoryDetailBinding bindingImpl = binding;
        // The view model is registered under slot 3, marked with dirty bit 8 under the binding's
        // lock and announced as property 20 before a rebind is requested.
        bindingImpl.updateRegistration(3, viewModel);
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(20);
        bindingImpl.requestRebind();

        TextView phoneView = findViewById(R.id.history_detail_main_phone);

        // Modes 0 and 1 separate the number view's listener from the name view's, and each
        // listener gets the view it is attached to.
        phoneView.setOnLongClickListener(new CopyOnLongClickListener(this, phoneView, 0));
        TextView nameView = findViewById(R.id.history_detail_main_name);

        nameView.setOnLongClickListener(new CopyOnLongClickListener(this, nameView, 1));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.PageTitleHistoryDetail);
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
        // Reloading here instead of in onCreate means changes made on other screens show up when
        // the user comes back.
        viewModel.loadDetail();
        ScreenAnalytics analytics = ScreenAnalytics.getInstance();
        ScreenEvent screenEvent = new ScreenEvent(0);
        screenEvent.setScreenName("History Detail");
        analytics.track(screenEvent);
        EventLogger.record(44);
    }

    @Override
    public final boolean shouldCheckLicense() {
        return true;
    }
}
