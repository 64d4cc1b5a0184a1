package runtime;

/** Checks made before a value is used as a function of a given arity. */
public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    /**
     * Throws ClassCastException when function is a Kotlin function of another arity. Other
     * values are accepted as they are.
     */
    public static Object checkArity(int arity, Object function) {
        if (function instanceof kotlin.jvm.internal.FunctionBase) {
            int actual = ((kotlin.jvm.internal.FunctionBase<?>) function).getArity();
            if (actual != arity) {
                throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
            }
        }
        return function;
    }
}
