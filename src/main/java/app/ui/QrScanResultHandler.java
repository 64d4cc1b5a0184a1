/*
 * Adapts a scan result or an error before it reaches a wrapped function. Variant 0 logs a
 * successful QR scan and forwards the string read from the scan result when it is not null.
 * Variants 1 and 2 forward a String or a Throwable as it is. Any other variant applies the
 * function as an error mapper and returns its result or null, where the first three variants
 * return le.i_2.a.
 */
package app.ui;

import analytics.Analytics;
import androidutil.CompatUtils;

public final class QrScanResultHandler extends ze.i_2 implements ye.l_2 {
    public final int variant;
    public final ye.l_2 function;

    public QrScanResultHandler(int i, ye.l_2 function1) {
        super(1);
        this.variant = i;
        this.function = function1;
    }

    @Override
    public final Object k(Object obj) {
        int i = this.variant;
        ye.l_2 function1 = this.function;
        switch (i) {
            case 0:
                u9.a_2 scanResult = (u9.a_2) obj;
                Analytics.log(Analytics.Aries_Login_Qr_Scan_Success, null, 7);
                CompatUtils.logDebug("QrCode scan Success.");
                String str = scanResult.a.a.x;
                // A null string skips the call, so the function gets no null from this path, and
                // the step still returns le.i_2.a.
                if (str != null) {
                    function1.k(str);
                }
                break;
            case 1:
                String str2 = (String) obj;
                b7.v0_2.h(str2);
                function1.k(str2);
                break;
            case 2:
                Throwable th = (Throwable) obj;
                b7.v0_2.h(th);
                function1.k(th);
                break;
            default:
                Throwable th2 = (Throwable) obj;
                Object result;
                try {
                    // A result that is not a Throwable makes this cast throw inside the try, and a
                    // null result makes the getMessage calls below throw; either way the catch
                    // turns it into a null return.
                    Throwable th3 = (Throwable) function1.k(th2);
                    result = th3;
                    // only a mapped error with the same message is kept
                    if (!b7.v0_2.d(th2.getMessage(), th3.getMessage()) && !b7.v0_2.d(th3.getMessage(), th2.toString())) {
                        result = null;
                    }
                } catch (Throwable th4) {
                    // A throw from the mapper is wrapped by kotlin.ResultKt.createFailure, and the
                    // instanceof test below then turns it into a null return.
                    result = kotlin.ResultKt.createFailure(th4);
                }
                return (Throwable) (!(result instanceof kotlin.Result.Failure) ? result : null);
        }
        return le.i_2.a;
    }
}
