/*
 * Wraps a ye.l_2 delegate so it can be handed to code that expects td.b_2 or td.c_2. accept
 * forwards its argument to the delegate's k method, while apply passes the delegate and argument
 * through LogEnumNames.checkAndInvoke and casts the result by kind. StartupPresenter builds two of
 * these, with kinds 1 and 2, around LoginResultHandler instances.
 */
package app.startup;

import app.backend.LogEnumNames;
import b7.v0_2;

import java.util.List;

public final class LambdaAdapter implements td.b_2, td.c_2 {
    public final int kind;
    public final ye.l_2 delegate;

    public LambdaAdapter(int kind, ye.l_2 function1) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override // td.b_2
    public final void accept(Object obj) {
        int kind = this.kind;
        ye.l_2 delegate = this.delegate;
        // All fourteen case labels and the default run the same two calls, so kind has no effect
        // in accept; v0_2.k is given the delegate before delegate.k receives the argument.
        switch (kind) {
            case 0:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 1:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 2:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 3:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 4:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 5:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 6:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 7:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 8:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 9:
            default:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 10:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 11:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 12:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
            case 13:
                v0_2.k("$tmp0", delegate);
                delegate.k(obj);
                return;
        }
    }

    @Override // td.c_2
    public final Object apply(Object obj) {
        // Kind 9 casts the returned value to pd.p_2 and every other kind casts it to List; a
        // returned object of the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 9:
                return (pd.p_2) LogEnumNames.checkAndInvoke("$tmp0", this.delegate, "p0", obj, obj);
            default:
                return (List) LogEnumNames.checkAndInvoke("$tmp0", this.delegate, "p0", obj, obj);
        }
    }
}
