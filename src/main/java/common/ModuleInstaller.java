package common;

import java.util.concurrent.Executor;

/** Runs the work of checking and installing optional modules. */
public interface ModuleInstaller extends Executor {
}
