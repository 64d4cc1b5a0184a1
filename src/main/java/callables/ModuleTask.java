package callables;

import java.util.concurrent.Callable;

import app.logging.BarcodeModuleInfo;

/** Background check of a module: kind 3 asks whether a remote version of it is available. */
public final class ModuleTask implements Callable<Boolean> {
    public final int kind;
    public final BarcodeModuleInfo info;

    public ModuleTask(int kind, BarcodeModuleInfo info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public Boolean call() {
        return info.moduleVersion > 0;
    }
}
