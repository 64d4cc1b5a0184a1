package lambdas;

/**
 * Base of compiled lambda classes that also implement a function interface; holds the arity.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
