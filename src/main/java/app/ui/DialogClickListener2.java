/*
 * Dialog button handler whose action depends on kind. It has two untyped slots that each branch
 * casts to its own types. Kind 0 saves a contact on the I/O scheduler and reports back on the main
 * thread. Kind 1 returns a customer code to the login activity, and kind 2 asks the view model's
 * repository to remove a number. Kind 3 sets a data-saver notification preference and signals the
 * callback; any other kind opens a license URL and closes the startup activity.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.activity.HistoryDetailActivity;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import app.blocklist.BlockNumberViewModel;
import app.blocklist.RegisterResultConsumer;
import app.callbacks.ActionCallback;
import app.contacts.ContactSaver;
import app.analytics.EventLogger;
import app.logging.BrowserLauncher;
import app.logging.ErrorHandlerHolder;
import app.mainthread.MainThreadScheduler;
import app.number.PhoneEntry;
import app.number.PhoneNumber;
import observers.ConsumerCallback;
import app.rx.CompositeSource;
import app.rx.DeferredEmitter;
import app.rx.FlatMapSubscriber;
import app.schedulers.IoScheduler;
import status.ApiClient;
import prefs.PrefKey;
import app.startup.LicenseStartup;
import app.melrovik.tasks.DispatchingCallback;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object contact;
    public final Object activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                HistoryDetailActivity activity = (HistoryDetailActivity) this.activity;
                PhoneEntry contact = (PhoneEntry) this.contact;
                ContactSaver contactSaver = new ContactSaver(activity.tracker, contact);
                // The save is deferred into a source and run on the I/O scheduler. The outer
                // CompositeSource moves delivery to the main thread, so ContactActionConsumer kind
                // 1 can show its toast and reload the view.
                CompositeSource source = new DeferredEmitter(0, contactSaver).runOn(IoScheduler.INSTANCE);
                new CompositeSource(source, MainThreadScheduler.get(), 0)
                        .subscribe(new ConsumerCallback(new ContactActionConsumer(activity, 1), 0, ErrorHandlerHolder.handler));
                return;
            case 1:
                MelrovikLoginActivity activity2 = (MelrovikLoginActivity) this.activity;
                String custCode = (String) this.contact;
                // The dialog is dismissed before the code is handed back, so it is already closed
                // when the login activity acts on the code.
                dialog.dismiss();
                EventLogger.log(124);
                activity2.returnCustomerCode(custCode);
                return;
            case 2:
                final BlockNumberViewModel idRegModel = (BlockNumberViewModel) this.activity;
                final PhoneNumber finalNumber = (PhoneNumber) this.contact;

                // The removal result is flat-mapped through a DispatchingCallback built with 16
                // and the number, and the work runs on the I/O scheduler. Results come back on the
                // main thread: RegisterResultConsumer kind 1 is the first consumer and kind 2 the
                // third.
                CompositeSource registration = new FlatMapSubscriber(idRegModel.repository.remove(finalNumber),
                        new DispatchingCallback(idRegModel, 16, finalNumber), 0).runOn(IoScheduler.INSTANCE);
                new CompositeSource(registration, MainThreadScheduler.get(), 0).subscribe(new ConsumerCallback(
                        new RegisterResultConsumer(idRegModel, 1), 0, new RegisterResultConsumer(idRegModel, 2)));
                return;
            case 3:
                final ActionCallback callback = (ActionCallback) this.activity;

                EventLogger.log(99);
                ApiClient apiClient = (ApiClient) callback.receiver;
                // The preference is written before onSuccess, so any code run by the callback
                // already sees it set.
                apiClient.preferences.putBoolean(PrefKey.DATA_SAVER_NOTIFICATION, true);
                callback.onSuccess();
                return;
            default:
                LicenseStartup licenseStartup = (LicenseStartup) this.contact;
                String enterpriseLicenseTextUrl = (String) this.activity;
                // The browser is launched before the startup activity finishes. The cast requires
                // the license startup's activity to be a StartupActivity.
                BrowserLauncher.openUrl(enterpriseLicenseTextUrl);
                Activity startupActivity = (StartupActivity) licenseStartup.activity;
                startupActivity.finish();
                return;
        }
    }

    /**
     * Argument order is activity slot, then kind, then contact slot. In the default branch, the
     * activity slot holds the URL string and the contact slot holds the LicenseStartup.
     */
    public DialogClickListener2(Object obj, int kind, Object obj2) {
        this.kind = kind;

        this.activity = obj;
        this.contact = obj2;
    }

}
