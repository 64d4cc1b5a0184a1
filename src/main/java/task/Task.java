package task;

/**
 * A unit of work run on demand, such as showing a dialog once a result is in.
 */
public interface Task extends Runnable {
    @Override
    void run();
}
