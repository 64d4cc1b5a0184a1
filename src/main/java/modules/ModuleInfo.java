package modules;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;

import tasks.TaskExecutor;

/** An optional module: its name, the context and the executor its work runs on. */
public final class ModuleInfo {
    /** Every ModuleInfo made, by module name. */
    public static final Map<String, ModuleInfo> instances = new HashMap<>();

    public final Context context;
    public final TaskExecutor executor;
    public final String moduleName;

    public ModuleInfo(Context context, TaskExecutor executor, String moduleName) {
        this.context = context;
        this.executor = executor;
        this.moduleName = moduleName;
        synchronized (instances) {
            instances.put(moduleName, this);
        }
    }
}
