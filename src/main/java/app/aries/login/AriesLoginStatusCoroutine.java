/*
 * Holds the view model and licence key of the carrier login's status step so it can run as a
 * Function2 coroutine body. invoke passes them, with the continuation it receives, to
 * checkAriesLoginStatus and returns that call's result unchanged.
 */
package app.aries.login;

import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The carrier login's background step as a coroutine body: activates the licence key. */
public final class AriesLoginStatusCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AriesLoginActivityViewModel viewModel;
    public final String licenseKey;

    public AriesLoginStatusCoroutine(AriesLoginActivityViewModel viewModel, String licenseKey, Continuation<?> completion) {
        // A null view model fails here at construction instead of later inside the coroutine; the
        // key may be null.
        if (viewModel == null) {
            throw new NullPointerException("viewModel");
        }
        this.viewModel = viewModel;
        this.licenseKey = licenseKey;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AriesLoginStatusCoroutineKt.checkAriesLoginStatus(viewModel, licenseKey, continuation);
    }
}
