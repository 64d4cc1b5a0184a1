package app.dispatch;

import android.content.Context;

import modules.ModuleRequest;

/** Handles one module request in the given context. */
public final class ModuleRequestHandler {
    public final Context context;
    public final ModuleRequest request;

    public ModuleRequestHandler(Context context, ModuleRequest request) {
        this.context = context;
        this.request = request;
    }
}
