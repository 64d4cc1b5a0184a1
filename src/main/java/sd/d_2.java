package sd;

/** Wraps an error no consumer could take, so it reaches the global error handler. */
public final class d_2 extends IllegalStateException {
    public d_2(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed"
                + " the flow or the exception has nowhere to go to begin with.", cause);
    }
}
