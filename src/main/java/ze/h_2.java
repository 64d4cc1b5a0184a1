package ze;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of a function object that refers to a named method: arity, owner class, method name and
 * JVM signature.
 */
public abstract class h_2 extends FunctionReferenceImpl {
    /** The object the method is called on, for a reference bound to one; null otherwise. */
    public final Object w;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.w = null;
    }

    /** A reference to the method of the given receiver. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.w = receiver;
    }
}
