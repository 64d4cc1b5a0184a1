package app.popup;

import androidutil.CompatUtils;
import le.i_2;
import ye.l_2;
import ze.h_2;

/**
 * One shared function object that hands each error to CompatUtils.printDebug and returns i_2.a.
 */
public final class ErrorLogReference extends h_2 implements l_2 {
    public static final ErrorLogReference INSTANCE = new ErrorLogReference();

    public ErrorLogReference() {
        super(1, CompatUtils.class, "printDebug", "printDebug(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object k(Object throwable) {
        CompatUtils.printDebug((Throwable) throwable);
        return i_2.a;
    }
}
