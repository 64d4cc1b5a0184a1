package functions;

/**
 * A suspending block run in a producer scope: invoke gets the scope and the continuation, and
 * returns its value or the suspended marker, in which case the value arrives later through the
 * continuation.
 */
public interface FlowBlock {
    Object invoke(Object scope, Object continuation);
}
