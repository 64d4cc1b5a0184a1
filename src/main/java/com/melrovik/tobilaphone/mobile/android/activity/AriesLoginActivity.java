/*
 * Lets the user log in with a license key, typed into licenseKeyEditText or filled in from a QR
 * code scan. The view model is held by viewModelLazy and read through getViewModel. onCreate
 * observes five of its streams (status, message, action, event, result), each with its own
 * AriesLoginStateHandler index from 0 to 4, so the view model drives what the screen shows.
 * startCodeScanner checks the Google Play services version, asks for the scanner module's
 * availability, then scans and hands the result to the caller's callback on the main executor. The
 * two dialog methods log an analytics event before showing their dialog.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import analytics.Analytics;

import apicall.CallBuilder;

import dialog.AlertDialogBuilder;

import callbacks.CanceledListener;

import calls.ClientCall;

import com.google.android.gms.common.i_2;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel;

import common.ActionBarHelper;
import app.logging.AppUtils;
import common.GoogleApiConstants;
import common.TaskResults;

import components.ViewModelProducer;

import continuations.ScanContinuation;

import extras.ExtrasProducer;

import functions.Callback;

import inputs.TextSetter;

import java.util.Arrays;

import livedata.ItemListState;
import lifecycle.LazyViewModel;

import mlkit.ModuleException;

import moduleinstall.FeatureRequest;
import moduleinstall.InstallClient;

import moduleresult.AvailabilityResponse;

import modules.ModuleApi;
import modules.ModuleClient;

import reflect.TypeRefs;

import scanner.CodeScannerClient;
import scanner.ScannerModule;

import scanoptions.ScannerOptions;

import tasks.ExecutorProvider;
import tasks.PendingTask;
import tasks.TaskExecutor;

import app.ui.ActionClickListener;
import ui.AriesLoginCancelClickListener;
import app.ui.AriesLoginDialogClickListener;
import app.ui.AriesLoginFailureListener;
import ui.AriesLoginStateHandler;
import app.ui.ForwardingFunction;
import app.ui.FunctionWrapper;
import app.ui.InjectableComponentActivity;
import app.ui.QrScanResultHandler;

public final class AriesLoginActivity extends InjectableComponentActivity {
    // The class's stability marker, which its helper classes read under these names.
    public static final int DEFAULT_INDEX = 0, initialIndex = 0, companionCode = 0;
    /**
     * Built in the constructor from the view model class, two ViewModelProducer instances bound to
     * this activity (modes 5 and 4) and an ExtrasProducer.
     */
    public final LazyViewModel viewModelLazy;

    public AriesLoginActivity() {
        super(0);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 4);
        this.viewModelLazy = new LazyViewModel(TypeRefs.forClass(AriesLoginActivityViewModel.class),
                new ViewModelProducer(this, 5), factoryProducer, new ExtrasProducer(null, 1, this));
    }

    /**
     * Returns nothing; the scan's outcome reaches the caller only through the listeners attached
     * at the end, all run on the main executor.
     */
    public static final void startCodeScanner(AriesLoginActivity ariesLoginActivity, Callback callback) {
        CodeScannerClient scannerClient = new CodeScannerClient(ariesLoginActivity, new ScannerOptions());
        Context context = scannerClient.context;
        PendingTask task;
        // The code scanner module needs a recent enough Google Play services
        if (i_2.getApkVersion(context) < 221500000) {
            scannerClient.recordFailure(207, SystemClock.elapsedRealtime(), System.currentTimeMillis());
            task = TaskResults.forException(new ModuleException(
                    "Code scanner module is not supported on current Google Play Services version, please upgrade.",
                    207));
        } else {
            ModuleClient moduleClient = new InstallClient(context);
            FeatureRequest request = FeatureRequest.fromApis(Arrays.asList(new ModuleApi[]{ScannerModule.moduleApi}), false);
            PendingTask availabilityTask;
            // When the request lists no features, the availability check is skipped with an
            // immediate AvailabilityResponse(0, true). Otherwise a call carrying the install
            // feature and method key 27301 is built and run through the install client.
            if (request.features.isEmpty()) {
                availabilityTask = TaskResults.forResult(new AvailabilityResponse(0, true));
            } else {
                CallBuilder builder = new CallBuilder(0);
                builder.features = new com.google.android.gms.common.d_2[]{GoogleApiConstants.installFeature};
                builder.methodKey = 27301;
                builder.autoResolveMissingFeatures = false;
                builder.execute = new calls.ModuleAvailabilityCall(moduleClient, 7, request);
                availabilityTask = moduleClient.runCall(0, builder.build());
            }
            // ScanContinuation is chained on success of the availability task.
            task = availabilityTask.onSuccessTask(new ScanContinuation(27, scannerClient));
        }
        // Both branches end in the same task variable, so the three listeners below handle the
        // version failure and the scan alike. Success goes through ForwardingFunction and
        // QrScanResultHandler to callback, cancellation goes to CanceledListener, and failure goes
        // to AriesLoginFailureListener.
        QrScanResultHandler resultHandler = new QrScanResultHandler(0, callback);
        ForwardingFunction successListener = new ForwardingFunction(1, resultHandler);
        TaskExecutor mainExecutor = ExecutorProvider.mainExecutor;
        task.addOnSuccessListener(mainExecutor, successListener);
        task.addOnCanceledListener(mainExecutor, new CanceledListener(11));
        task.addOnFailureListener(mainExecutor, new AriesLoginFailureListener(ariesLoginActivity, 1));
    }

    /**
     * Casts whatever viewModelLazy yields; every screen method that needs the view model goes
     * through here.
     */
    public final AriesLoginActivityViewModel getViewModel() {
        return (AriesLoginActivityViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_aries_login);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.PageTitleAriesLogin);
        setSupportActionBar(toolbar);
        ActionBarHelper actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        TextView textView = (TextView) findViewById(R.id.debugAuthText);
        EditText editText = (EditText) findViewById(R.id.licenseKeyEditText);
        Button qrButton = (Button) findViewById(R.id.qrBtn);
        // The QR button's listener receives a TextSetter bound to the key field, while the login
        // button's listener receives the field itself and this activity.
        TextSetter licenseKeySetter = new TextSetter(3, editText);
        qrButton.setOnClickListener(new ActionClickListener(this, 1, licenseKeySetter));
        ((Button) findViewById(R.id.ariesLoginBtn)).setOnClickListener(new ActionClickListener(editText, 2, this));
        m1.b0_2 itemListState = getViewModel().status;
        AriesLoginStateHandler statusHandler = new AriesLoginStateHandler(this, 0);
        // Each observer is registered with this activity as owner, and each stream gets its own
        // handler index.
        itemListState.observe(this, new FunctionWrapper(0, statusHandler));
        m1.b0_2 itemListState2 = getViewModel().message;
        AriesLoginStateHandler messageHandler = new AriesLoginStateHandler(this, 1);
        itemListState2.observe(this, new FunctionWrapper(0, messageHandler));
        m1.b0_2 itemListState3 = getViewModel().action;
        AriesLoginStateHandler actionHandler = new AriesLoginStateHandler(this, 2);
        itemListState3.observe(this, new FunctionWrapper(0, actionHandler));
        m1.b0_2 itemListState4 = getViewModel().event;
        AriesLoginStateHandler eventHandler = new AriesLoginStateHandler(this, 3);
        itemListState4.observe(this, new FunctionWrapper(0, eventHandler));
        m1.b0_2 itemListState5 = getViewModel().result;
        AriesLoginStateHandler resultHandler = new AriesLoginStateHandler(this, 4);
        itemListState5.observe(this, new FunctionWrapper(0, resultHandler));
        // Result code 0 is Activity.RESULT_CANCELED, the result the caller gets unless something
        // later sets another one.
        setResult(0);
    }

    public final void showCancelDialog() {
        Analytics.logEvent(Analytics.Aries_Login_Cancel_Dialog_Show, null, 7);
        AppUtils.createCloseDialog(this, getString(R.string.AriesLoginCancelDialogTitle),
                getString(R.string.AriesLoginCancelDialogMsg)).show();
    }

    /**
     * The string is handed only to the OK listener; Cancel gets a listener without it.
     */
    public final void showShortExpiryDialog(String str) {
        Analytics.logEvent(Analytics.Aries_Login_Expiry_Shorter_Dialog_Show, null, 7);
        AlertDialogBuilder d = AppUtils.createOkDialog(this, getString(R.string.DialogTitleConfirmation),
                getString(R.string.ShortExpiryDialogMsg));
        d.setPositiveButton(R.string.DialogOkButton, new AriesLoginDialogClickListener(this, str, 1));
        d.setNegativeButton(R.string.DialogCancelButton, new AriesLoginCancelClickListener(this, 1));
        d.show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (Up) item finishes the screen; other items go to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
