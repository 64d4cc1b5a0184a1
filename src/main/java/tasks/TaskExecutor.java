package tasks;

import common.ModuleInstaller;

/** An executor that task callbacks and module work run on. */
public interface TaskExecutor extends ModuleInstaller {
}
