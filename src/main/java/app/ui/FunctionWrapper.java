/*
 * Wraps a function so it can be used as either of two callback interfaces, passing each value
 * given to b on to the function's k and dropping its return value. hashCode is the wrapped
 * function's own hash, and equals hands the two wrapped functions to b7.v0_2.d. The variant is
 * stored but changes none of these results, since every branch of every switch does the same
 * thing.
 */
package app.ui;

public final class FunctionWrapper implements m1.c0_2, ze.f_2 {
    public final int variant;
    public final ye.l_2 function;

    public FunctionWrapper(int i, ye.l_2 lambda) {
        this.variant = i;
        switch (i) {
        }
        this.function = lambda;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // Only an object implementing both interfaces reaches the comparison; any other
                // object, and null, since instanceof is false for null, gives false.
                return obj instanceof m1.c0_2 && obj instanceof ze.f_2 ? b7.v0_2.d(this.function, ((FunctionWrapper) (ze.f_2) obj).function) : false;
            case 1:
                return obj instanceof m1.c0_2 && obj instanceof ze.f_2 ? b7.v0_2.d(this.function, ((FunctionWrapper) (ze.f_2) obj).function) : false;
            default:
                return obj instanceof m1.c0_2 && obj instanceof ze.f_2 ? b7.v0_2.d(this.function, ((FunctionWrapper) (ze.f_2) obj).function) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        // The hash ignores the variant, so two wrappers holding the same function object hash
        // alike whatever their variants.
        return this.function.hashCode();
    }

    @Override
    public final void b(Object obj) {
        // The three branches are identical; the value goes to the wrapped function whatever the
        // variant.
        int i = this.variant;
        ye.l_2 function1 = this.function;
        switch (i) {
            case 0:
                function1.k(obj);
                break;
            case 1:
                function1.k(obj);
                break;
            default:
                function1.k(obj);
                break;
        }
    }
}
