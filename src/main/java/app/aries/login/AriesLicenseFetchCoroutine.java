/*
 * Holds the arguments of the carrier login's licence-lookup step so it can be started as a
 * Function2 coroutine body. invoke passes the stored view model, key and context, along with the
 * continuation it receives, to fetchAriesLicense and returns that call's result unchanged.
 */
package app.aries.login;

import android.content.Context;

import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The carrier login's first step as a coroutine body: looks up the licence key. */
public final class AriesLicenseFetchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AriesLoginActivityViewModel viewModel;
    public final String licenseKey;
    public final Context context;

    public AriesLicenseFetchCoroutine(AriesLoginActivityViewModel viewModel, String licenseKey, Context context, Continuation<?> completion) {
        // Only the view model is checked; a null key or context is stored as given.
        if (viewModel == null) {
            throw new NullPointerException("viewModel");
        }
        this.viewModel = viewModel;
        this.licenseKey = licenseKey;
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AriesLicenseFetchCoroutineKt.fetchAriesLicense(viewModel, licenseKey, context, continuation);
    }
}
