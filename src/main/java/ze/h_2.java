package ze;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of a function object that refers to a named method: arity, owner class, method name and
 * JVM signature.
 */
public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
