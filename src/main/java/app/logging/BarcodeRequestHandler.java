/*
 * Callback for one barcode module request, keeping the given context and request as they are, even
 * when null.
 */
package app.logging;

import android.content.Context;

/** The callback of one barcode module request. */
public final class BarcodeRequestHandler extends ModuleCallbackImpl {
    public final Context context;
    public final BarcodeRequest request;

    public BarcodeRequestHandler(Context context, BarcodeRequest request) {
        this.context = context;
        this.request = request;
    }
}
