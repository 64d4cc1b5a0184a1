package app.reactive;

import pd.o_2;

/**
 * A scheduler the app names: runs each task on its own thread or threads.
 */
public abstract class TaskScheduler extends o_2 {
}
