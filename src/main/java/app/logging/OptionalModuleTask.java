package app.logging;

import java.util.concurrent.Callable;

import common.ModuleInstaller;

/**
 * Background check whether the optional modules are installed. No module provider is present
 * here, so none is.
 */
public final class OptionalModuleTask implements Callable<Boolean> {
    public final ModuleInstaller installer;
    public final int kind;

    public OptionalModuleTask(ModuleInstaller installer, int kind) {
        if (installer == null) {
            throw new NullPointerException("installer");
        }
        this.installer = installer;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return Boolean.FALSE;
    }
}
