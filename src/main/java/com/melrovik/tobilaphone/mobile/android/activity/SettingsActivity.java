/*
 * Settings screen for the security level that gets applied to the stored call settings, plus a
 * push notification switch. onCreate builds a PurchaseStateViewModel from applicationStatus and
 * callSettings and seeds its state with a radio id derived from the stored outgoing check and kill
 * flags. It then binds that view model and wires the switch and toolbar. When the activity gets a
 * result back, onActivityResult writes the selected level into the PreferenceStore if the
 * permission manager reports the role held; if not, it starts one watcher job and shows a call
 * redirection dialog. onDestroy reports the current flag values as one "CallSettings" event and as
 * four dimensions. callSettings and applicationStatus must be assigned before onCreate, or the
 * unset-field path throws.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.melrovik.tobilaphone.mobile.android.R;

import actions.DialogCallback;

import analytics.Analytics;

import b7.v0_2;

import app.init.CallbackLambda;

import app.databinding.SettingsBinding;

import app.di.CallRedirectionDialog;

import app.disposable.DisposableContainer;

import i1.r0_2;

import if_.n1_2;

import listeners.PushSwitchListener;

import androidutil.CompatUtils;

import m1.b0_2;
import m1.q_2;

import app.popup.PopupManager;

import notification.AppEventsManager;
import push.PushPreferenceKey;
import push.PushSettings;

import app.logging.c0_2;
import app.logging.qc_2;
import app.logging.s0_2;

import settings.BlackLevel;
import app.user.PreferenceKey;
import settings.PreferenceStore;

import status.ApiClient;

import app.analytics.EventLogger;

import app.ui.FunctionWrapper;
import app.ui.GeneratedActivityBase;
import app.ui.RoleRequestTask;
import app.ui.SettingsCoroutine;
import app.ui.SettingsOnClickListener;
import app.ui.SettingsSecuritySync;

import app.aries.login.PurchaseStateViewModel;

import w0.g_2;
import w0.m_2;

/**
 * Screen state lives in viewModel, whose state holds the id of the selected security radio button;
 * that id is read back only in onActivityResult.
 */
public final class SettingsActivity extends GeneratedActivityBase {
    public static final int DEFAULT_VALUE = 0;

    public PurchaseStateViewModel viewModel;
    public PreferenceStore callSettings;
    public ApiClient applicationStatus;
    public SettingsBinding binding;
    /**
     * Non-null only while a watcher job started by onActivityResult is outstanding; the next
     * activity result hands a SettingsCoroutine to s0_2.r and clears it.
     */
    public n1_2 watchChangeRoleJob;
    /**
     * Push switch storage; onCreate reads its "PUSH_ENABLED" preference for the switch's initial
     * state.
     */
    public final PushSettings preferenceStore;
    /**
     * Disposed in onDestroy, so anything added to it lives no longer than this activity.
     */
    public final DisposableContainer analyticsLogger;

    public SettingsActivity() {
        super(6);
        AppEventsManager eventsManager = AppEventsManager.INSTANCE;
        preferenceStore = new PushSettings();
        analyticsLogger = new DisposableContainer(DEFAULT_VALUE);
        new m_2(false);
    }

    /**
     * Returns the assigned PreferenceStore; when the field is unset it passes the field name to
     * v0_2.G and then throws, so callers never get null back.
     */
    public final PreferenceStore getCallSettings() {
        PreferenceStore preferenceStore = this.callSettings;
        if (preferenceStore != null) {
            return preferenceStore;
        } else {
            v0_2.G("callSettings");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A job from an earlier result is replaced by a SettingsCoroutine and the reference
        // dropped, so a later result without the role can start a fresh watcher.
        if (this.watchChangeRoleJob != null) {
            s0_2.r(new SettingsCoroutine(this, null));
            this.watchChangeRoleJob = null;
        }

        // With the role held, the selected radio id is mapped back to a level and stored. The High
        // id gives HIGH, the Middle id gives MIDDLE, and anything else gives LOW, including the
        // Low id or a null state.
        if (this.getPermissionManager().isRoleHeld()) {
            PreferenceStore settings = this.getCallSettings();

            PurchaseStateViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                v0_2.G("viewModel");
                throw null;
            }
            Integer selectedId = (Integer) currentViewModel.state.d();

            settings.setBlackLevel(selectedId == null
                    || selectedId.intValue() != R.id.outgoing_SettingSecurityHigh
                    ? selectedId == null
                    || selectedId.intValue() != R.id.outgoing_SettingSecurityMiddle
                    ? BlackLevel.LOW : BlackLevel.MIDDLE : BlackLevel.HIGH);
        } else {
            // Without the role, at most one SettingsSecuritySync job is launched on this
            // activity's scope; a second result while one exists only logs.
            q_2 scope = qc_2.f(this);
            if (this.watchChangeRoleJob != null) {
                CompatUtils.logDebug("watchChangeRoleJob is already exists");
            } else {
                this.watchChangeRoleJob = s0_2.o(scope, null,
                        new SettingsSecuritySync(this, null), 3);
            }

            CallRedirectionDialog dialog = new CallRedirectionDialog();
            r0_2 fragmentManager = this.p();
            v0_2.i("getSupportFragmentManager(...)", fragmentManager);

            // A finishing activity cannot show the dialog, so the task is sent to the back
            // instead.
            if (this.isFinishing()) {
                this.moveTaskToBack(true);
            } else {
                // Both dialog actions are set before c0 is called and each holds a reference to
                // the dialog.
                dialog.positiveAction = new RoleRequestTask(1, this, this, dialog);
                dialog.negativeAction = new DialogCallback(this, 3, dialog);

                Analytics.logScreen(Analytics.Screen_CallRedirection_Setting_Dialog, null, 7);
                dialog.c0(fragmentManager, null);
            }
        }
    }

    @Override
    public final boolean shouldCheckLicense() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_setting);

        ApiClient api = this.applicationStatus;
        if (api == null) {
            v0_2.G("applicationStatus");
            throw null;
        }

        PreferenceStore preference = this.getCallSettings();
        PurchaseStateViewModel vm = new PurchaseStateViewModel(api, preference);
        this.viewModel = vm;

        b0_2 state = vm.state;
        CallbackLambda onStateChanged = new CallbackLambda(4, this);
        state.e(this, new FunctionWrapper(1, onStateChanged));

        int viewId;
        PurchaseStateViewModel vm_ = this.viewModel;
        if (vm_ == null) {
            v0_2.G("viewModel");
            throw null;
        }

        PreferenceStore preference_ = this.getCallSettings();
        boolean incomingState = preference_.isOutgoingCheckEnabled();
        boolean outgoingState = preference_.isOutgoingKillEnabled();
        // Kill only matters together with check. Check plus kill gives HIGH, check alone gives
        // MIDDLE, and anything else gives LOW; for example check=false, kill=true gives LOW.
        BlackLevel blackLevel = (incomingState && outgoingState) ? BlackLevel.HIGH : (incomingState ? BlackLevel.MIDDLE : BlackLevel.LOW);

        // Ordinals 0, 1 and 2 select the High, Middle and Low radio ids; any other ordinal throws
        // the RuntimeException below.
        int ordinal = blackLevel.ordinal();
        if (ordinal == 0) {
            viewId = R.id.outgoing_SettingSecurityHigh;
        } else if (ordinal == 1) {
            viewId = R.id.outgoing_SettingSecurityMiddle;
        } else if (ordinal == 2) {
            viewId = R.id.outgoing_SettingSecurityLow;
        } else {
            throw new RuntimeException("never reach here: maybe wrong value is set to BlackLevel");
        }
        // The state is seeded before the binding is attached, so the bound view model already
        // holds the stored level.
        vm_.state.j(viewId);

        // The binding may come back null; every later use of binding below is guarded.
        SettingsBinding settingsBinding = (SettingsBinding) g_2.e(this, R.layout.activity_setting);
        this.binding = settingsBinding;
        if (settingsBinding != null) {
            PurchaseStateViewModel current = this.viewModel;
            if (current == null) {
                v0_2.G("viewModel");
                throw null;
            }
            settingsBinding.setSettings(current);
        }

        SettingsBinding boundBinding = this.binding;
        if (boundBinding != null) {
            PurchaseStateViewModel current = this.viewModel;
            if (current == null) {
                v0_2.G("viewModel");
                throw null;
            }
            boundBinding.setSettings(current);
        }

        SettingsBinding switchBinding = this.binding;
        SwitchCompat pushSwitch;
        if (switchBinding != null) {
            pushSwitch = switchBinding.smsSwitch;
        } else {
            pushSwitch = null;
        }
        // The switch is checked from the stored flag, which defaults to true when never written,
        // so a fresh install shows push as on.
        if (pushSwitch != null) {
            PushSettings pushSettings = this.preferenceStore;
            PushPreferenceKey lastPushIdKey = PushPreferenceKey.LAST_PUSH_ID;
            pushSwitch.setChecked(pushSettings.store.preferences.getBoolean("PUSH_ENABLED", true));
        }

        // The listener is attached only after setChecked, so setting the initial value does not
        // run PushSwitchListener.
        SettingsBinding listenerBinding = this.binding;
        if (listenerBinding != null) {
            CompoundButton button = listenerBinding.smsSwitch;
            if (button != null) {
                button.setOnCheckedChangeListener(new PushSwitchListener(this, 1));
            }
        }

        Toolbar topBar = (Toolbar) this.findViewById(R.id.toolbar);
        topBar.setTitle(R.string.PageTitleSetting);
        this.u(topBar);

        c0_2 actionBar = this.s();
        if (actionBar != null) {
            actionBar.s(true);
        }

        ((TextView) this.findViewById(R.id.SettingPopup)).setOnClickListener(new SettingsOnClickListener());

        // Logged once per creation, separately from the "CallSettings" screen event sent on every
        // resume.
        Analytics.logScreen(Analytics.Screen_Setting, null, 7);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume, including a return from the role request, records a "CallSettings" screen
        // event on the shared b3.b_2.h() instance.
        b3.b_2 tracker = b3.b_2.h();
        b3.j_2 screenEvent = new b3.j_2(0);
        screenEvent.p("CallSettings");
        tracker.i(screenEvent);
    }

    @Override
    public final void onDestroy() {
        // PopupManager.dismissCurrent runs here so a popup opened from this screen is dismissed
        // along with the activity.
        super.onDestroy();
        PopupManager.dismissCurrent();
        this.analyticsLogger.dispose();

        b3.b_2 tracker = b3.b_2.h();
        b3.k_2 event = new b3.k_2("CallSettings");
        // Each label pair is picked by one stored flag, for example incoming kill enabled gives
        // "Kill" and disabled gives "Popup".
        event.l("MeiwakuIncoming", this.getCallSettings().isIncomingKillEnabled()
                ? "Kill" : "Popup");
        event.l("Anonymous", this.getCallSettings().isAnonymousRejectEnabled()
                ? "Reject" : "Accept");
        event.l("MeiwakuOutgoing", this.getCallSettings().isOutgoingKillEnabled()
                ? "Kill" : "Popup");

        PreferenceStore settings = this.getCallSettings();
        PreferenceKey key = PreferenceKey.OUTGOING_YELLOW;
        String value;
        // The label is inverted relative to the flag: OUTGOING_YELLOW enabled records "Don't use",
        // disabled records "Use".
        if (settings.isEnabled(key)) {
            value = "Don't use";
        } else {
            value = "Use";
        }

        event.l("Outgoing", value);

        tracker.j(event);
        // Dimensions 12 to 15 repeat the four flags from the event above with other labels;
        // dimension 15 follows the same inversion, enabled giving "None".
        EventLogger.setDimension(12, this.getCallSettings()
                .isIncomingKillEnabled() ? "Deny" : "Warn");
        EventLogger.setDimension(13, this.getCallSettings()
                .isAnonymousRejectEnabled() ? "High" : "Low");
        EventLogger.setDimension(14, this.getCallSettings()
                .isOutgoingKillEnabled() ? "Deny" : "Warn");
        EventLogger.setDimension(15, this.getCallSettings()
                .isEnabled(key) ? "None" : "Show");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        v0_2.k("item", item);

        // The toolbar's up arrow, enabled in onCreate, closes this screen instead of navigating
        // elsewhere.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
