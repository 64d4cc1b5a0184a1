/*
 * Shows the app's version and license information. onCreate binds the layout to this activity and
 * to the injected AccountInfo, sets up the toolbar and long-press handlers on the version and
 * update-date texts, and hides the expiry rows when the license has no expiry date. viewModel and
 * apiKeyInterface are never assigned here and must be set before onCreate and showSerialNumber use
 * them, or those calls throw. showSerialNumber turns the API id into dash-joined groups of four
 * characters in a dialog, and the other two View handlers open further screens.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import analytics.Analytics;

import binding.BindingUtil;
import binding.DataBindingBase;

import checks.NullChecks;

import collections.ListUtils;

import com.google.android.gms.internal.measurement.j4_2;
import com.melrovik.tobilaphone.mobile.android.R;

import common.ActionBarHelper;
import app.logging.AppUtils;

import app.databinding.AppInfoActivityBinding;
import app.databinding.AppInfoBindingImpl;

import app.devicereg.ApiKeyProvider;

import java.util.ArrayList;

import license.LicenseInfo;

import app.aries.login.AccountInfo;

import text.ToStringMapper;

import app.ui.AppInfoLongClickListener;
import app.ui.GeneratedActivityBase;

public final class AppInfoActivity extends GeneratedActivityBase {
    /** Read by the long-click listeners that touch this class before acting; no value of its own. */
    public static final int initialIndex = 0;
    /**
     * Fixed to true by the constructor and returned by shouldCheckLicense.
     */
    public final boolean checkLicense;
    public ApiKeyProvider apiKeyInterface;
    public AccountInfo viewModel;

    public AppInfoActivity() {
        super(0);
        checkLicense = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingBase binding = BindingUtil.setContentView(this, R.layout.activity_app_info);
        final AppInfoActivityBinding appInfoActivityBinding = (AppInfoActivityBinding) binding;
        // Bind the activity and the view model to the layout
        ((AppInfoBindingImpl) appInfoActivityBinding).activity = this;
        // Each bound value follows the same steps: set the field, mark its dirty bit under the
        // binding's lock (1 for the activity, 2 for the state), notify the property and request a
        // rebind.
        synchronized (((AppInfoBindingImpl) appInfoActivityBinding)) {
            ((AppInfoBindingImpl) appInfoActivityBinding).dirtyFlags |= 1L;
        }
        ((AppInfoBindingImpl) appInfoActivityBinding).notifyPropertyChanged(1);
        ((AppInfoBindingImpl) appInfoActivityBinding).requestRebind();
        // A missing view model stops onCreate here, after the activity is already bound.
        AccountInfo accountInfo = this.viewModel;
        if (accountInfo == null) {
            NullChecks.throwUninitialized("viewModel");
            throw null;
        }
        ((AppInfoBindingImpl) appInfoActivityBinding).appInfoState = accountInfo;
        synchronized (((AppInfoBindingImpl) appInfoActivityBinding)) {
            ((AppInfoBindingImpl) appInfoActivityBinding).dirtyFlags |= 2L;
        }
        ((AppInfoBindingImpl) appInfoActivityBinding).notifyPropertyChanged(23);
        ((AppInfoBindingImpl) appInfoActivityBinding).requestRebind();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.PageTitleAppVersionInfo);
        setSupportActionBar(toolbar);
        ActionBarHelper actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView textView = (TextView) findViewById(R.id.app_version);
        textView.setHapticFeedbackEnabled(false);
        textView.setOnLongClickListener(new AppInfoLongClickListener(this, 0));
        TextView textView2 = (TextView) findViewById(R.id.update_date);
        textView2.setHapticFeedbackEnabled(false);
        textView2.setOnLongClickListener(new AppInfoLongClickListener(this, 1));
        // The expiry title and text are hidden when the license has no expiry date.
        if (!new LicenseInfo(this).hasExpiryDate()) {
            appInfoActivityBinding.expirationDateTitle.setVisibility(View.GONE);
            appInfoActivityBinding.versionText.setVisibility(View.GONE);
        }
        // The serial number button is hidden whatever the license state.
        appInfoActivityBinding.serialNumberButton.setVisibility(View.GONE);
        Analytics.logEvent(Analytics.Screen_App_Info_Page, null, 7);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final boolean shouldCheckLicense() {
        return this.checkLicense;
    }

    /**
     * Opens OpenSourceLicenseActivity; the view argument is not read.
     */
    public final void showOpenSourceLicense(View view) {
        Intent intent = new Intent(this, OpenSourceLicenseActivity.class);
        startActivity(intent);
    }

    public final void showSerialNumber(View view) {
        ApiKeyProvider apiKeyProvider = this.apiKeyInterface;
        if (apiKeyProvider == null) {
            NullChecks.throwUninitialized("apiKeyInterface");
            throw null;
        }
        String key = apiKeyProvider.getApiId();
        ToStringMapper mapper = ToStringMapper.INSTANCE;
        // Split the key into chunks of four characters
        int length = key.length();
        // The list capacity is the chunk count rounded up: a key of 18 characters gives 4 full
        // chunks plus 1 partial, so 5.
        int fullChunks = length / 4;
        int partialChunk = length % 4 == 0 ? 0 : 1;
        ArrayList<Object> chunks = new ArrayList<>(fullChunks + partialChunk);
        int end;
        // Each step takes four characters, and the end is clamped to the key length, so with 18
        // characters the chunks cover 0-4, 4-8, 8-12, 12-16 and 16-18. An empty key yields no
        // chunks. The start >= 0 and end >= 0 tests stop the loop or clamp the end if an index
        // overflows.
        for (int start = 0; start >= 0 && start < length; start = end) {
            end = start + 4;
            chunks.add(mapper.map(key.subSequence(start, end >= 0 && end <= length ? end : length)));
        }
        // Keep only the first four chunks
        ArrayList<Object> firstChunks = new ArrayList<>();
        int index = 0;
        for (Object chunk : chunks) {
            int next = index + 1;
            if (index < 0) {
                j4_2.v();
                throw null;
            }
            // Only indexes 0 to 3 are kept, so in the 18-character example the fifth chunk (16-18)
            // is dropped and the dialog shows four groups joined by dashes.
            if (index < 4) {
                firstChunks.add(chunk);
            }
            index = next;
        }
        AppUtils.createCloseDialog(this, "\u30b7\u30ea\u30a2\u30eb\u756a\u53f7",
                ListUtils.joinToString(firstChunks, "-", null, null, null, 62)).show();
    }

    /**
     * Opens SpecifiedCommercialTransactionsActivity; like the other handlers it ignores the
     * clicked view.
     */
    public final void showSpecifiedCommercialTransactions(View view) {
        startActivity(new Intent(this, SpecifiedCommercialTransactionsActivity.class));
    }
}
