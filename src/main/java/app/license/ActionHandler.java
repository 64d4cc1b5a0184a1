/*
 * Runs one boxed argument through a body picked by the integer code fixed at construction, so
 * nineteen shared constants can each act as a separate callback. invoke casts the argument to the
 * type its case expects, then converts and returns it (codes 0 and 15 to 18), drops it (1 and 11),
 * or hands it to onJunkSmsAdded or handleError and returns Unit. Those two helpers switch on the
 * same code again to choose between silence, a debug line, an error line, a stack trace or
 * CoroutineLauncher.report. An argument of the wrong type fails with ClassCastException at the
 * cast.
 */
package app.license;

import androidutil.CompatUtils;

import checks.Checks;

import com.melrovik.tobilaphone.core.network.old_server.model.MobileInfoResult;

import coroutines.ContextElement;

import elements.Source;
import elements.Stream;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import app.logging.CoroutineLauncher;

import stdlib.Unit;

/**
 * Shared one-argument lambda; the code picks which body runs.
 */
public final class ActionHandler extends LambdaBase implements UnaryFunction {
    public static final ActionHandler ACTION_0 = new ActionHandler(0);
    public static final ActionHandler ACTION_1 = new ActionHandler(1);
    public static final ActionHandler ACTION_10 = new ActionHandler(10);
    public static final ActionHandler ACTION_11 = new ActionHandler(11);
    public static final ActionHandler ACTION_12 = new ActionHandler(12);
    public static final ActionHandler ACTION_13 = new ActionHandler(13);
    public static final ActionHandler ACTION_14 = new ActionHandler(14);
    public static final ActionHandler ACTION_15 = new ActionHandler(15);
    public static final ActionHandler ACTION_16 = new ActionHandler(16);
    public static final ActionHandler ACTION_17 = new ActionHandler(17);
    public static final ActionHandler ACTION_18 = new ActionHandler(18);
    public static final ActionHandler ACTION_2 = new ActionHandler(2);
    public static final ActionHandler ACTION_3 = new ActionHandler(3);
    public static final ActionHandler ACTION_4 = new ActionHandler(4);
    public static final ActionHandler ACTION_5 = new ActionHandler(5);
    public static final ActionHandler ACTION_6 = new ActionHandler(6);
    public static final ActionHandler ACTION_7 = new ActionHandler(7);
    public static final ActionHandler ACTION_8 = new ActionHandler(8);
    public static final ActionHandler ACTION_9 = new ActionHandler(9);
    /** A saved call-log row: its id (a Long) is taken without a log line. */
    public static final ActionHandler LOG_SAVED = ACTION_3;
    /** A call-log row that could not be saved: the error goes to printDebug. */
    public static final ActionHandler LOG_FAILED = ACTION_10;
    /** A push token the server took: the token (a String) is taken without a log line. */
    public static final ActionHandler TOKEN_SENT = ACTION_11;
    /** A push token that could not be sent: the error goes to printDebug. */
    public static final ActionHandler TOKEN_FAILED = ACTION_10;

    /**
     * Chooses the branch in invoke, onJunkSmsAdded and handleError. The constants here use codes 0
     * to 18, which all have their own invoke case; any other code reaches the default branches.
     */
    public final int $switch_field;

    public ActionHandler(int code) {
        super(1);
        $switch_field = code;
    }

    @Override
    public Object invoke(Object o) {
        // The side-effect-only cases return this non-null value rather than null.
        Unit unit = Unit.INSTANCE;
        // This is the null result for cases 17 and 18 when the element is not of the wanted type.
        Source noSource = null;
        switch ($switch_field) {
            case 0: {
                // LicenseRepository.observeLicense reaches this case through ListenerAdapter kind
                // 8, which casts the result to Long. For example, an expiration of 3600 becomes
                // 3,600,000; the 1000L literal makes the product a long.
                MobileInfoResult result = (MobileInfoResult) o;
                Checks.checkNotNull("it", result);
                // seconds to milliseconds
                return result.getExpirationDate() * 1000L;
            }
            case 1: {
                // The cast still runs, so a non-String argument fails here, but the string is not
                // used and only Unit is returned.
                String str = (String) o;
                return unit;
            }
            case 2:
                handleError((Throwable) o);
                return unit;
            // This is LOG_SAVED: onJunkSmsAdded returns at once for codes 3 and 5.
            case 3:
                onJunkSmsAdded((Long) o);
                return unit;
            case 4:
                handleError((Throwable) o);
                return unit;
            case 5:
                onJunkSmsAdded((Long) o);
                return unit;
            case 6:
                handleError((Throwable) o);
                return unit;
            case 7:
                handleError((Throwable) o);
                return unit;
            // Code 8 is the only one whose id reaches the "JunkSms added with ID" debug line.
            case 8:
                onJunkSmsAdded((Long) o);
                return unit;
            case 9:
                handleError((Throwable) o);
                return unit;
            // The same instance serves as LOG_FAILED and TOKEN_FAILED, since both constants refer
            // to ACTION_10.
            case 10:
                handleError((Throwable) o);
                return unit;
            case 11: {
                String str = (String) o;
                return unit;
            }
            // handleError has a bare break for code 12, so the throwable is dropped with no
            // output.
            case 12:
                handleError((Throwable) o);
                return unit;
            case 13:
                handleError((Throwable) o);
                return unit;
            case 14:
                handleError((Throwable) o);
                return unit;
            // The string comes back unchanged after the null check; nothing is transformed.
            case 15: {
                String str = (String) o;
                Checks.checkNotNull("line", str);
                return str;
            }
            // Any CharSequence, for example a StringBuilder, is turned into a String through
            // toString.
            case 16: {
                CharSequence charSequence = (CharSequence) o;
                Checks.checkNotNull("it", charSequence);
                return charSequence.toString();
            }
            // instanceof is false for null, so a null element also yields null.
            case 17: {
                ContextElement element = (ContextElement) o;
                return element instanceof Source ? (Source) element : noSource;
            }
            // This is the Stream version of case 17: any other element yields null.
            case 18: {
                ContextElement element = (ContextElement) o;
                return element instanceof Stream ? (Stream) element : noSource;
            }
            // Only codes above 18 or below 0 get here. The argument is still cast to Throwable,
            // and the result is null rather than Unit.
            default: {
                Throwable e = (Throwable) o;
                return null;
            }
        }
    }


    /**
     * Called from invoke for codes 3, 5 and 8. Codes 3 and 5 return silently; every other code
     * logs the id, and string concatenation prints "null" for a null id.
     */
    public final void onJunkSmsAdded(Long id) {
        switch ($switch_field) {
            case 3:
            case 5:
                return;
            default:
                CompatUtils.logDebug("JunkSms added with ID: " + id);
                return;
        }
    }

    /**
     * Called from invoke for codes 2, 4, 6, 7, 9, 10, 12, 13 and 14. Codes 2, 4 and 6 go to
     * CoroutineLauncher.report; 7 and 13 print the stack trace; 9 logs an error line with the
     * throwable's toString; 12 does nothing; 10, 14 and any other code go to printDebug.
     */
    public final void handleError(Throwable th) {
        switch ($switch_field) {
            case 2:
                CoroutineLauncher.report(th);
                return;
            case 4:
                CoroutineLauncher.report(th);
                return;
            case 6:
                CoroutineLauncher.report(th);
                return;
            case 7:
                th.printStackTrace();
                return;
            case 9:
                CompatUtils.logError("Error adding JunkSms " + th);
                return;
            case 10:
                CompatUtils.printDebug(th);
                return;
            case 12:
                break;
            case 13:
                th.printStackTrace();
                break;
            default:
                CompatUtils.printDebug(th);
                return;
        }
    }
}
