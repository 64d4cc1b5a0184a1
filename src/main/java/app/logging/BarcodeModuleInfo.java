/*
 * Holds the details of one requested module: the constructor captures the app's package name and
 * signing signature, keeps the installer and callback, and submits two tasks through
 * TaskExecutors, one built over this instance and one over the installer, storing their
 * PendingTask results. It also resolves a remote version number when the module name is listed in
 * OPTIONAL_MODULES. Every final field is set once in the constructor.
 */
package app.logging;

import android.content.Context;

import java.util.HashMap;

import callables.ModuleTask;
import common.ModuleInstaller;
import common.SignatureUtil;
import common.TaskExecutors;
import modules.ModuleVersions;
import tasks.PendingTask;

public final class BarcodeModuleInfo {
    public static final ModuleIdMap OPTIONAL_MODULES;
    public static ModuleManager moduleManager;
    public final PendingTask availability;
    public final ModuleCallback callback;
    public final PendingTask optionalAvailability;
    public final String packageName;
    public final String signature;
    public final int moduleVersion;
    public final ModuleInstaller installer;
    public final String moduleName;

    // Maps optional module names to their package names
    static {
        // The map holds one pair, a module name and its package name; getClass() on each entry
        // throws NullPointerException for a null before the map is built.
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        entries[0].getClass();
        entries[1].getClass();
        OPTIONAL_MODULES = new ModuleIdMap(entries);
    }

    public BarcodeModuleInfo(Context context, ModuleInstaller installer, ModuleCallbackImpl callback, String moduleName) {
        new HashMap();
        new HashMap();
        this.packageName = context.getPackageName();
        this.signature = SignatureUtil.getSignature(context);
        this.installer = installer;
        this.callback = callback;
        CoroutineScopeCache.prepare();
        this.moduleName = moduleName;
        TaskExecutors executors = TaskExecutors.getInstance();
        ModuleTask taskEq = new ModuleTask(3, this);
        executors.getClass();
        this.availability = TaskExecutors.submit(taskEq);
        TaskExecutors executors1 = TaskExecutors.getInstance();
        installer.getClass();
        OptionalModuleTask optionalTask = new OptionalModuleTask(installer, 0);
        executors1.getClass();
        this.optionalAvailability = TaskExecutors.submit(optionalTask);
        ModuleIdMap simpleArrayMap = OPTIONAL_MODULES;
        // Only names listed in OPTIONAL_MODULES get a version lookup, made with the mapped package
        // name; any other name keeps -1.
        if (simpleArrayMap.containsKey(moduleName)) {
            this.moduleVersion = ModuleVersions.getRemoteVersion(context, (String) simpleArrayMap.get(moduleName), false);
        } else {
            this.moduleVersion = -1;
        }
    }
}
