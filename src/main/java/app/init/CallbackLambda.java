/*
 * Packs many unrelated one-argument callbacks into one class: the integer kind chosen at
 * construction selects a branch, and target is the object that branch acts on. k is the entry
 * point. Some kinds go to handleError, appendText or applyVisibility. Others set a field on target
 * and return it, or build a new value from the argument and target. Each branch casts target to
 * the type its kind expects, so a caller must pair every kind with a target of that type or a
 * ClassCastException follows. Branches with no result of their own return the shared unit value
 * le.i_2.a.
 */
package app.init;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.model.UsageLogRequest;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;

import i1.r0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import app.ui.RoleRequestTask;

import app.logging.CoroutineLauncher;
import app.logging.ErrorHandlerHolder;

public final class CallbackLambda extends ze.i_2 implements ye.l_2 {
    /**
     * Selects the branch in every method. It is fixed at construction, so one instance always
     * behaves as one callback.
     */
    public final int kind;

    /**
     * The object the selected branch works on, such as a fragment, an EditText, a list, a file
     * store or a settings activity. Its type depends on kind.
     */
    public final Object target;


    public CallbackLambda(int i, Object obj) {
        // Passes arity 1 to the base, matching the single-argument k.
        super(1);
        this.kind = i;
        target = obj;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T lets a checked throwable leave handleError without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) th;
    }

    /**
     * Kind 8 switches the JunkSmsFragment views. When bool is true, the loading view and list are
     * hidden and the empty text is shown. When false, the loading view and empty text are hidden
     * and the list is shown. Any other kind (11 through k) only stores the flag in
     * SearchPopup.searched.
     */
    public final void applyVisibility(Boolean bool) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 8:
                v0_2.h(bool);
                if (bool.booleanValue()) {
                    // The binding is read again before each view change. If it is null at any
                    // read, control ends at v0_2.G("binding") followed by throw null.
                    app.databinding.SmsListBinding smsListBinding = ((app.history.JunkSmsFragment) obj).binding;
                    if (smsListBinding != null) {
                        smsListBinding.loadingView.setVisibility(View.GONE);
                        app.databinding.SmsListBinding smsListBinding2 = ((app.history.JunkSmsFragment) obj).binding;
                        if (smsListBinding2 != null) {
                            smsListBinding2.emptyText.setVisibility(View.VISIBLE);
                            app.databinding.SmsListBinding smsListBinding3 = ((app.history.JunkSmsFragment) obj).binding;
                            if (smsListBinding3 != null) {
                                smsListBinding3.smsRecyclerView.setVisibility(View.GONE);
                                return;
                            }
                        }
                    } else {
                        v0_2.G("binding");
                        throw null;
                    }
                } else {
                    app.databinding.SmsListBinding smsListBinding4 = ((app.history.JunkSmsFragment) obj).binding;
                    if (smsListBinding4 != null) {
                        smsListBinding4.loadingView.setVisibility(View.GONE);
                        app.databinding.SmsListBinding smsListBinding5 = ((app.history.JunkSmsFragment) obj).binding;
                        if (smsListBinding5 != null) {
                            smsListBinding5.emptyText.setVisibility(View.GONE);
                            app.databinding.SmsListBinding smsListBinding6 = ((app.history.JunkSmsFragment) obj).binding;
                            if (smsListBinding6 != null) {
                                smsListBinding6.smsRecyclerView.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    } else {
                        v0_2.G("binding");
                        throw null;
                    }
                }
                // Reached only when the binding was non-null at the first read but null at a later
                // one.
                v0_2.G("binding");
                throw null;
            default:
                app.popup.SearchPopup searchPopup = (app.popup.SearchPopup) obj;
                v0_2.h(bool);
                searchPopup.searched = bool.booleanValue();
                return;
        }
    }

    /**
     * Kind 3 replaces the whole EditText content with str rather than adding to it. Kind 15 (the
     * default) appends str to the target ArrayList.
     */
    public final void appendText(String str) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 3:
                v0_2.k("inputText", str);
                ((EditText) obj).setText(str);
                return;
            default:
                v0_2.k("it", str);
                ((ArrayList) obj).add(str);
                return;
        }
    }

    /**
     * Completion handler in which a null e means normal completion. Any throwable raised inside,
     * checked or not, is passed through unchanged by rethrow.
     */
    public final void handleError(Throwable e) {
        try {
            switch (kind) {
                case 0: {
                    // Kind 0 queues a ReadException wrapping e for the FileStore, but only on
                    // failure.
                    if (e != null) {
                        ((FileStore) target).messages.offer(new ReadException(e));
                    }
                    // The same lock and path set are used by ProviderLambda kind 0. Removing the
                    // path here is what lets a new store open the same file afterwards; otherwise
                    // that provider throws IllegalStateException.
                    Object lock = FileStore.LOCK;
                    FileStore fileStore = (FileStore) target;
                    synchronized (lock) {
                        FileStore.ACTIVE_PATHS.remove(fileStore.getFile().getAbsolutePath());
                    }
                    return;
                }
                case 1: {
                    Object obj = target;
                    if (e == null) {
                        // Normal completion requires the future to be finished already. If it is
                        // not, the call fails with IllegalArgumentException("Failed
                        // requirement.").
                        if (!((app.result.ResultHolder) obj).future.isDone()) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    } else {
                        boolean cancelled = e instanceof CancellationException;
                        app.result.ResultHolder resultHolder = (app.result.ResultHolder) obj;
                        if (cancelled) {
                            resultHolder.future.cancel(true);
                        } else {
                            // Unwraps one level so the future fails with the underlying error. For
                            // example, a wrapper whose cause is an IOException fails the future
                            // with that IOException, while a throwable with no cause is used as
                            // is.
                            Throwable cause = e.getCause();
                            resultHolder.future.setException(cause != null ? cause : e);
                        }
                    }
                    return;
                }
                case 19:
                    ((app.disposable.Disposer) target).dispose();
                    return;
                case 20:
                    ((rf.ScopeJob) target).cancel();
                    return;
                default: {
                    // Reached by kinds not listed above, such as 17. A slot of kind 1 counts down
                    // a latch; any other slot kind completes a PendingTask.
                    a5.Slot slot = ((a5.Holder) target).slot;
                    int slotKind = slot.kind;
                    Object slotTarget = slot.target;
                    switch (slotKind) {
                        case 1:
                            ((CountDownLatch) slotTarget).countDown();
                            break;
                        default: {
                            a5.PendingTask task = (a5.PendingTask) slotTarget;
                            Object taskLock = task.lock;
                            synchronized (taskLock) {
                                // The done check and set happen under the task's lock, so a second
                                // call breaks out here and the listener fires at most once.
                                if (task.done) {
                                    break;
                                }
                                task.done = true;
                                task.result = null;
                            }
                            // The listener is called after the lock is released, with the result
                            // already cleared to null.
                            task.listener.onComplete(task);
                            break;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object k(Object obj) {
        // Returned by every branch that has no value of its own.
        le.i_2 unit = le.i_2.a;
        int i = this.kind;
        Object obj2 = target;
        switch (i) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            case 1:
            case 19:
            case 20:
                handleError((Throwable) obj);
                return unit;
            case 2:
                v0_2.k("it", (View) obj);
                // Kind 2 is a click handler. It does nothing when the dialog's overlayBinding
                // triple is null.
                app.events.StoreTask storeTask = ((app.di.OverlayPermissionGuideDialog) obj2).overlayBinding;
                if (storeTask != null) {
                    app.startup.OverlayPermissionPresenter overlayPermissionPresenter = (app.startup.OverlayPermissionPresenter) storeTask.first;
                    i1.HostActivity hostActivity = (i1.HostActivity) storeTask.second;
                    i1.OverlayHost overlayHost = (app.di.OverlayPermissionGuideDialog) storeTask.third;
                    // Dismisses and clears any guide window already showing, so at most one is on
                    // screen before the new one opens.
                    if (overlayPermissionPresenter.guideDialog != null) {
                        androidutil.CompatUtils.logDebug("tpCheckPermissionRoutine stop called");
                        overlayPermissionPresenter.guideDialog.dismiss();
                        overlayPermissionPresenter.guideDialog = null;
                    }
                    overlayPermissionPresenter.guideDialog = new ui.GuideWindow(hostActivity, 1);
                    overlayPermissionPresenter.guideDialog.show();
                    // Opens the system overlay-permission screen for this app's own package. The
                    // outcome returns to the host activity with request code 3721.
                    hostActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + hostActivity.getPackageName())), 3721);
                    // Hides the host once the settings screen has been launched.
                    overlayHost.setVisible(false, false);
                }
                return unit;
            case 3:
            case 15:
                appendText((String) obj);
                return unit;
            case 4:
                // Kind 4 maps a selected radio id to a security level. Low is always applied. High
                // and Middle are applied only under a Paid license. An unpaid High or Middle falls
                // through to the call-redirection dialog below. Any other id throws
                // RuntimeException.
                int intValue = ((Number) obj).intValue();
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                if (intValue == R.id.outgoing_SettingSecurityHigh) {
                    if (settingsActivity.licenseManager.getLicenseState() instanceof app.license.Paid) {
                        settingsActivity.getCallSettings().setSecurityLevel(ya.SecurityLevel.HIGH);
                        return unit;
                    }
                } else if (intValue != R.id.outgoing_SettingSecurityMiddle) {
                    if (intValue == R.id.outgoing_SettingSecurityLow) {
                        settingsActivity.getCallSettings().setSecurityLevel(ya.SecurityLevel.LOW);
                        return unit;
                    }
                    settingsActivity.getClass();
                    throw new RuntimeException("never reach here: maybe wrong value is set to BlackLevel");
                } else if (settingsActivity.licenseManager.getLicenseState() instanceof app.license.Paid) {
                    settingsActivity.getCallSettings().setSecurityLevel(ya.SecurityLevel.MIDDLE);
                    return unit;
                }
                settingsActivity.getClass();
                app.di.CallRedirectionDialog callRedirectionDialog = new app.di.CallRedirectionDialog();
                r0_2 supportFragmentManager = settingsActivity.p();
                v0_2.i("getSupportFragmentManager(...)", supportFragmentManager);
                // A finishing activity moves its task to the back and shows no dialog.
                if (settingsActivity.isFinishing()) {
                    settingsActivity.moveTaskToBack(true);
                    return unit;
                } else {
                    // Both dialog actions are wired and the analytics event is logged before show,
                    // so the buttons work as soon as the dialog appears.
                    callRedirectionDialog.positiveAction = new RoleRequestTask(0, settingsActivity, settingsActivity, callRedirectionDialog);
                    callRedirectionDialog.negativeAction = new actions.DialogCallback(settingsActivity, 2, callRedirectionDialog);
                    analytics.Analytics.logEvent(analytics.Analytics.Screen_CallRedirection_OSRequest_Dialog, null, 7);
                    callRedirectionDialog.show(supportFragmentManager, null);
                    return unit;
                }
            case 5:
                String str = (String) obj;
                v0_2.k("it", str);
                // Kind 5 pairs the incoming string with the target MyListNumber.
                return new tuple.CodePair(str, (app.mylist.MyListNumber) obj2);
            case 6:
                int intValue2 = ((Number) obj).intValue();
                // Kinds 6 and 7 write the argument into a field of the target and return that same
                // object, so the call can be used as a mapping step.
                UsageLogRequest usageLogRequest = (UsageLogRequest) obj2;
                usageLogRequest.numberOfCalls = intValue2;
                return usageLogRequest;
            case 7:
                Integer num = (Integer) obj;
                v0_2.k("it", num);
                calls.data.CallLogEntry callLogEntry = (calls.data.CallLogEntry) obj2;
                callLogEntry.duration = num;
                return callLogEntry;
            case 8:
            case 11:
                applyVisibility((Boolean) obj);
                return unit;
            case 9:
                // Kind 9 runs a customer-info sync only for a Paid state, through a task that
                // carries the shared error handler, and passes licenseState on. Any other state
                // skips the sync and goes straight to pd.p_2.a.
                app.license.LicenseState licenseState = (app.license.LicenseState) obj;
                v0_2.k("it", licenseState);
                pd.p_2 single;
                if (licenseState instanceof app.license.Paid) {
                    app.license.LicenseRepository repository = ((app.license.LicenseManager) obj2).store;
                    app.rx.CoroutineSource launchedTask = CoroutineLauncher.launch((kotlin.jvm.functions.Function2) (scope, cont) -> new app.license.CustomerInfoSyncJob(repository).sync((kotlin.coroutines.Continuation) cont));
                    f9.ErrorHandler handler = ErrorHandlerHolder.handler;
                    single = new yd.HandledTask(launchedTask, handler, 2).execute(licenseState);
                } else {
                    single = pd.p_2.a(licenseState);
                }
                return single;
            case 10:
                // Kind 10 treats l as an expiry time in milliseconds and first records the current
                // time as the last auth time. For example, with now at 1000 and l at 5000, the
                // license is marked active, the expiry 5000 is stored, and PAID is returned. With
                // l at 1000, since 1000 > 1000 is false, the result is NO_LICENSE.
                Long l = (Long) obj;
                v0_2.k("it", l);
                long currentTimeMillis = System.currentTimeMillis();
                app.license.LicenseRepository licenseRepository = (app.license.LicenseRepository) obj2;
                prefs.PrefKey lastAuthTime = prefs.PrefKey.LAST_AUTH_TIME;
                licenseRepository.channel.storage.putLong(lastAuthTime, currentTimeMillis);
                com.google.firebase.messaging.t_2 messaging = licenseRepository.messaging;
                if (l.longValue() > currentTimeMillis) {
                    messaging.d(app.license.LicenseKey.ACTIVE, true);
                    messaging.e(app.license.LicenseKey.EXPIRED, l.longValue());
                    return app.license.LicenseRepository.PAID;
                }
                messaging.d(app.license.LicenseKey.ACTIVE, false);
                // On expiry, the last auth time written just above is overwritten with 0, and the
                // stored expiry is also reset to 0.
                licenseRepository.channel.storage.putLong(lastAuthTime, 0L);
                messaging.e(app.license.LicenseKey.EXPIRED, 0L);
                return app.license.LicenseRepository.NO_LICENSE;
            case 12:
                // Kind 12 ignores the integer and always returns the same target list.
                v0_2.k("it", (Integer) obj);
                return (List) obj2;
            case 13:
                ((app.aries.login.SubscriptionHolder) obj2).state.update((List) obj);
                return unit;
            case 14:
                // Kind 14 formats one collection element. The identity check prints a collection
                // that contains itself as "(this Collection)" instead of recursing into its own
                // toString.
                return obj == ((me.a_2) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 16:
                v0_2.k("it", obj);
                // Kind 16 ignores its argument and returns whatever the target provider produces.
                return ((ye.a_2) obj2).a();
            case 18:
                df.c_2 range = (df.c_2) obj;
                v0_2.k("it", range);
                return gf.k_2.w0((CharSequence) obj2, range);
            default:
                // Every kind not matched above, including 17, treats the argument as a throwable
                // and goes through handleError's default branch.
                handleError((Throwable) obj);
                return unit;
        }
    }
}
