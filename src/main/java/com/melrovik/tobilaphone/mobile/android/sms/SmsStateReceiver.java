/*
 * Moves each broadcast's handling off the main thread into a coroutine. On the first broadcast, an
 * `SmsSafetyChecker` is built from the SMS API, the component's adapter and app scope, and the
 * history repository is stored as `smsStore`. `onReceive` then calls `goAsync` and launches an
 * `SmsStateReceiveJob` wrapped in a `PendingResultBlock`. The job is given the intent, the context
 * and this receiver, which carries both injected fields.
 */
package com.melrovik.tobilaphone.mobile.android.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrovik.tobilaphone.core.network.sms.di.SmsApiModule_ProvideSmsApiFactory;

import storage.SmsStore;

import if_.p0_2;

import app.sms.filter.SmsSafetyChecker;
import app.sms.filter.PendingResultBlock;
import app.sms.filter.SmsStateReceiveJob;
import smsfilter.SmsStateReceiverInjector;

import app.di.SingletonCImpl;

import pe.i_2;

import app.logging.CoroutineLauncher;

public final class SmsStateReceiver extends BroadcastReceiver {
 public static final int DEFAULT_CODE = 0;
 public SmsSafetyChecker smsController;
 public SmsStore smsStore;
 public final Object lock = new Object();
 /**
  * Volatile so the unlocked first check sees the value set inside the lock, along with the two
  * fields assigned before it.
  */
 public volatile boolean initialized = false;

 // Injects the dependencies once, on the first broadcast.
 public final void ensureInitialized(Context context, Intent intent) {
  if (!this.initialized) {
   synchronized (this.lock) {
    if (!this.initialized) {
     SingletonCImpl component = (SingletonCImpl)(SmsStateReceiverInjector)CoroutineLauncher
              .getComponent(context);
     this.smsController = new SmsSafetyChecker(
                    SmsApiModule_ProvideSmsApiFactory.provideSmsApi(),
                    component.getAdapter(),
                    component.getAppScope());
     this.smsStore = component.getHistoryRepository();
     this.initialized = true;
    }
   }
  }
 }

 @Override
 public final void onReceive(Context context, Intent intent) {
  ensureInitialized(context, intent);
  i_2 scope = i_2.v;
  // `goAsync` keeps the broadcast from being treated as finished when `onReceive` returns; the
  // resulting `PendingResult` is handed to `PendingResultBlock` together with the job.
  BroadcastReceiver.PendingResult pendingResult = goAsync();
  p0_2 dispatcher = p0_2.v;
  CoroutineLauncher.launch(
                dispatcher,
                scope,
                new PendingResultBlock(
                        new SmsStateReceiveJob(intent, context, this, null),
                        pendingResult,
                        null
                ),
                2
        );
 }
}
