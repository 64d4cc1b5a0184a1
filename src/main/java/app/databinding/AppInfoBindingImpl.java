/*
 * Copies the activity and account state into the app-info views on each rebind. The constructor
 * maps the layout into twelve slots, clears view tags, stores itself on the root view and calls
 * invalidateAll, which sets bit 4 and requests a rebind. executeBindings takes a snapshot of
 * dirtyFlags and clears it. When bit 1 or 4 is set, it wires three lazily created click listeners
 * to the activity. When bit 2 or 4 is set, it fills in the account id, the version name and the
 * last background success date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidutil.CompatUtils;
import app.logging.AppConfigHolder;
import bindingcore.DataBindingBase;
import checks.NullChecks;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AppInfoActivity;
import config.AppConfig;
import status.ApiClient;
import prefs.PrefKey;
import app.store.ViewTagHelper;
import app.aries.login.AccountInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppInfoBindingImpl extends AppInfoActivityBinding {
    /**
     * Maps four layout ids to the fixed slots 8 through 11 of the twelve-slot bindings array.
     */
    public static final SparseIntArray viewIndexMap;
    public AppInfoClickListener commercialTransactionListener;
    /**
     * Bit 1 only affects the listener wiring, bit 2 only the state texts, and bit 4 both. Starting
     * at -1 makes every bit pending until the constructor's invalidateAll narrows the value to 4.
     */
    public long dirtyFlags = -1L;
    public AppInfoClickListener openSourceLicenseListener;
    public AppInfoClickListener serialNumberListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.provider, 8);
        viewIndexMap.put(R.id.TextView, 9);
        viewIndexMap.put(R.id.ExpirationDateTitle, 10);
        viewIndexMap.put(R.id.SettingDebugText, 11);
    }

    public AppInfoBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 12, null, viewIndexMap));
    }

    private AppInfoBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[1], (Button) bindings[4], (Button) bindings[3], (Button) bindings[5], (TextView) bindings[2]);
        TextView titleView = (TextView) bindings[9];
        TextView providerView = (TextView) bindings[8];
        this.versionText.setTag(null);
        this.serialNumberText.setTag(null);
        this.serialNumberButton.setTag(null);
        Object obj = bindings[7];
        // Slot 7 may be null, so it is only passed to ViewTagHelper when present.
        if (obj != null) {
            ViewTagHelper.bind((View) obj);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.commercialTransactionButton.setTag(null);
        this.openSourceLicenseButton.setTag(null);
        this.lastBackgroundDateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a change marked during the rest of
        // this pass stays set for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppInfoActivity activity = this.activity;
        AccountInfo appInfoState = this.appInfoState;
        // With the constructor's value 4, both masks match: 4 & 5 = 4 and 4 & 6 = 4, so a full
        // invalidation refreshes the listeners and the texts together.
        long activityDirty = 5L & flags;
        String versionName = null;
        AppInfoClickListener openSourceLicense;
        AppInfoClickListener serialNumber;
        AppInfoClickListener commercialTransaction;
        // When activity is null, the listeners stay null and the buttons below receive a null
        // click listener, which drops any earlier one.
        if (activityDirty != 0L && activity != null) {
            openSourceLicense = this.openSourceLicenseListener;
            if (openSourceLicense == null) {
                openSourceLicense = new AppInfoClickListener(2);
                this.openSourceLicenseListener = openSourceLicense;
            }
            openSourceLicense.activity = activity;
            serialNumber = this.serialNumberListener;
            if (serialNumber == null) {
                serialNumber = new AppInfoClickListener(0);
                this.serialNumberListener = serialNumber;
            }
            serialNumber.activity = activity;
            commercialTransaction = this.commercialTransactionListener;
            if (commercialTransaction == null) {
                commercialTransaction = new AppInfoClickListener(1);
                this.commercialTransactionListener = commercialTransaction;
            }
            commercialTransaction.activity = activity;
        } else {
            openSourceLicense = null;
            serialNumber = null;
            commercialTransaction = null;
        }
        long stateDirty = flags & 6L;
        String deviceId;
        String lastBackgroundDate;
        if (stateDirty != 0L) {
            ApiClient api;
            if (appInfoState != null) {
                api = appInfoState.api;
                deviceId = appInfoState.accountId;
            } else {
                api = null;
                deviceId = null;
            }
            // The version name and the date are computed only when the state has an api; without
            // one, both stay null, and the text views are cleared.
            if (api != null) {
                AppConfig appConfig = AppConfigHolder.config;
                // A missing config stops the pass here: if the helper returns, throw null still
                // raises a NullPointerException, so a null config is never dereferenced.
                if (appConfig == null) {
                    NullChecks.throwUninitializedProperty("config");
                    throw null;
                }
                versionName = appConfig.versionName;
                Locale locale = Locale.JAPAN;
                DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", locale);
                PrefKey key = PrefKey.LAST_BACKGROUND_SUCCESS_DATE;
                // Falls back to 0 when the key was never stored, so the formatter then prints the
                // epoch instant rather than an empty text.
                long lastSuccess = api.store.getLong(key, 0L);
                lastBackgroundDate = format.format(new Date(lastSuccess));
            } else {
                lastBackgroundDate = null;
            }
        } else {
            deviceId = null;
            lastBackgroundDate = null;
        }
        if (stateDirty != 0L) {
            CompatUtils.setTextIfChanged(this.versionText, deviceId);
            CompatUtils.setTextIfChanged(this.serialNumberText, versionName);
            CompatUtils.setTextIfChanged(this.lastBackgroundDateText, lastBackgroundDate);
        }
        if (activityDirty != 0L) {
            this.serialNumberButton.setOnClickListener(serialNumber);
            this.commercialTransactionButton.setOnClickListener(commercialTransaction);
            this.openSourceLicenseButton.setOnClickListener(openSourceLicense);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every call raises a NullPointerException, so this binding receives its variables only
        // through the public activity and appInfoState fields.
        throw null;
    }

    /**
     * Sets exactly bit 4, replacing any pending bits rather than OR-ing them in. That is enough
     * because bit 4 falls within both masks in executeBindings.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
