package app.callbacks;

/**
 * A step waiting on the user's answer to a dialog: receiver is the object the answer is stored
 * through, and onSuccess continues with the next step.
 */
public final class ActionCallback {
    public final Object receiver;
    public final Runnable next;

    public ActionCallback(Object receiver, Runnable next) {
        if (next == null) {
            throw new NullPointerException("next");
        }
        this.receiver = receiver;
        this.next = next;
    }

    public void onSuccess() {
        next.run();
    }
}
