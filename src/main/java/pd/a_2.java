package pd;

/**
 * A source that ends with completion or with an error and carries no value (a "completable"):
 * what ForwardingFunction's default apply variant casts its mapper's result to.
 */
public abstract class a_2 extends Completable {
}
