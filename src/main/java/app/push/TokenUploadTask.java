package app.push;

import com.melrovik.tobilaphone.core.network.old_server.model.FcmDeviceTokenUpdateRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that sends the push token to the server under the device's api id and customer
 * id; its result is the token, so the next step can store it as the last sent one.
 */
public final class TokenUploadTask implements Function2<Object, Object, Object> {
    public final PushManager manager;
    public final String token;

    /** The third argument is the unused completion of the lambda form. */
    public TokenUploadTask(PushManager manager, String token, Object completion) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        final Continuation<Object> outer = (Continuation<Object>) continuation;
        FcmDeviceTokenUpdateRequest request = new FcmDeviceTokenUpdateRequest(
                manager.tokenStore.getApiId(), manager.tokenStore.getOrCreateCustomerId(), token);
        Continuation<Object> onSent = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                outer.resumeWith(result instanceof kotlin.Result.Failure ? result : token);
            }
        };
        Object outcome = manager.api.updateFcmDeviceToken(request, onSent);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : token;
    }
}
