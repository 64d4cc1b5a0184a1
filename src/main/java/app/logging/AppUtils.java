/*
 * Static helpers of several unrelated kinds share this class: lock-free counters on an AtomicLong
 * where Long.MAX_VALUE means unbounded, wrapping and rethrowing failures, canonicalizing host
 * strings, plumbing that creates and intercepts coroutine continuations, bounded random ints, time
 * unit conversion, lowercasing, and builders for alert dialogs. canonicalHost sends any host
 * containing a colon to parseIpv6Literal and prints the 16 bytes itself, compressing the longest
 * run of zero groups. sneakyThrow lets throwOnFailure and parseIpv6Literal rethrow any throwable
 * unchanged. The class has no fields; the counters live in the AtomicLong that each caller passes
 * in.
 */
package app.logging;

import android.app.Activity;
import android.content.Context;

import com.melrovik.tobilaphone.mobile.android.R;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import androidx.activity.ComponentActivity;
import dialog.AlertDialogBuilder;
import dialog.AlertDialogParams;
import bindings.ComponentBuilderImpl;
import bindings.FactoryBindings;
import buffers.AddressBuilder;
import app.ui.DialogClickListener;
import codec.HexCodec;
import collect.ImmutableCollectionBase;
import collect.SingletonSet;
import components.ViewModelComponentBuilder;
import contextkeys.ContextKeys;
import continuations.BaseContinuationImpl;
import continuations.ContinuationImpl;
import coroutinecore.AbstractCoroutine;
import coroutinecore.CompletedExceptionally;
import coroutinecore.CoroutineDispatcher;
import coroutineinternal.DispatchedContinuation;
import coroutineinternal.ScopeCoroutine;
import pe.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import app.di.AppComponent;
import functions.Function2;
import hilt.FactoryEntryPoint;
import hilt.InjectingViewModelFactory;
import lang.ResultFailure;
import lifecycle.ViewModelFactory;
import random.Random;
import ranges.IntRange;
import runtime.Intrinsics;
import runtime.TypeIntrinsics;
import suspension.CompletionContinuation;
import suspension.CoroutineSingletons;
import suspension.LambdaContinuation;
import suspension.RestrictedCompletionContinuation;
import suspension.RestrictedLambdaContinuation;
import text.StringsKt;
import time.DurationUnit;
import ui.CloseDialog;
import ui.FinishOnClickListener;

public abstract class AppUtils {

    // Subtracts j unless the value is unbounded; reports and clamps to 0 when more was produced than requested
    public static void subtractCapped(AtomicLong atomicLong, long j) {
        long prev;
        long result;
        do {
            prev = atomicLong.get();
            // Long.MAX_VALUE marks an unbounded counter, so the method returns without touching it
            // and it never decreases.
            if (prev == Long.MAX_VALUE) {
                return;
            }
            result = prev - j;
            // Example: prev 3 and j 5 give -2; an IllegalStateException built from the message and
            // -2 is handed to j4_2.n, and 0 is stored instead so the counter never goes negative.
            if (result < 0L) {
                com.google.android.gms.internal.measurement.j4_2.n(new IllegalStateException(androidx.appcompat.widget.h3_2.m("More produced than requested: ",
                        result)));
                result = 0L;
            }
        } while (!atomicLong.compareAndSet(prev, result));
    }

    /**
     * Anything that is not a ResultFailure, null included, passes without effect; a
     * ResultFailure's stored exception is rethrown as is, checked or not, through sneakyThrow.
     */
    public static final void throwOnFailure(Object obj) {
        if (obj instanceof ResultFailure) {
            throw sneakyThrow(((ResultFailure) obj).exception);
        }
    }

    /**
     * Builds an InjectingViewModelFactory from the activity's entry point, a one-name key set and
     * a component builder over the singleton and activity-retained components.
     */
    public static InjectingViewModelFactory createLoginViewModel(ComponentActivity activity, ViewModelFactory delegateFactory) {
        FactoryEntryPoint entryPoint = (FactoryEntryPoint) EntryPoints.get(FactoryEntryPoint.class, activity);
        // The entry point object must be the AppComponent itself; any other implementation fails
        // this cast with ClassCastException.
        AppComponent appComponentImpl = (AppComponent) entryPoint;
        // getClass() on a null component throws NullPointerException here, before any of its
        // fields is read.
        appComponentImpl.getClass();
        int characteristics = ImmutableCollectionBase.characteristics;
        SingletonSet keys = new SingletonSet("com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel");
        ComponentBuilderImpl componentBuilder = new ComponentBuilderImpl(appComponentImpl.singletonCImpl, appComponentImpl.activityRetainedCImpl);
        FactoryBindings bindings = new FactoryBindings(keys, componentBuilder);
        // requireNonNull throws NullPointerException at once for a null delegateFactory rather
        // than later inside the factory.
        return new InjectingViewModelFactory((Set) bindings.keys, Objects.requireNonNull(delegateFactory), (ViewModelComponentBuilder) bindings.componentBuilder);
    }

    /**
     * Example: 0 or -3 throws IllegalArgumentException; 1 is the smallest level accepted.
     */
    public static final void checkParallelism(int i) {
        if (!(i >= 1)) {
            throw new IllegalArgumentException(("Expected positive parallelism level, but got " + i).toString());
        }
    }

    // Returns the canonical form of a host (IP literal or ASCII domain), or null if it is invalid
    public static final String canonicalHost(String str) {
        String asciiHost;
        InetAddress inetAddress;
        Intrinsics.checkNotNullParameter("<this>", str);
        // A colon only appears in an IPv6 literal, so such hosts skip IDN; brackets are stripped
        // only when both the opening and the closing one are present.
        if (StringsKt.contains(str, ":", false)) {
            if (StringsKt.startsWith(str, "[") && StringsKt.endsWith(str, "]")) {
                inetAddress = parseIpv6Literal(str, 1, str.length() - 1);
            } else {
                inetAddress = parseIpv6Literal(str, 0, str.length());
            }
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            // A 16-byte address is printed by hand, so the zero-run compression below decides its
            // text form.
            if (address.length == 16) {
                // Find the longest run of zero groups (at least two) to compress as "::"
                int longestRunOffset = -1;
                int longestRunLength = 0;
                int runEnd;
                // Each pass measures one run of zero groups starting at runStart; stepping to
                // runEnd + 2 also skips the non-zero group that ended the run.
                for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                    runEnd = runStart;
                    while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                        runEnd += 2;
                    }
                    int runLength = runEnd - runStart;
                    // Runs must cover at least two groups (4 bytes), and the strict > keeps the
                    // first of equal runs. Example: 2001:db8:0:0:1:0:0:1 has 4-byte runs at
                    // offsets 4 and 10, so offset 4 wins and the text is 2001:db8::1:0:0:1.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart;
                        longestRunLength = runLength;
                    }
                }
                AddressBuilder builder = new AddressBuilder();
                int index = 0;
                while (index < address.length) {
                    // The run writes one ':' here and the next group adds its own separator,
                    // making "::"; a run reaching byte 16 has no next group, so the second ':' is
                    // added below. Example: all zeros give "::", and 1 followed by zeros gives
                    // "1::".
                    if (index == longestRunOffset) {
                        builder.appendChar(58);
                        index += longestRunLength;
                        if (index == 16) {
                            builder.appendChar(58);
                        }
                    } else {
                        if (index > 0) {
                            builder.appendChar(58);
                        }
                        byte[] bArr = HexCodec.DIGITS;
                        // Two bytes combine big-endian into one 16-bit group, e.g. 0x0d and 0xb8
                        // give 0x0db8.
                        builder.appendHexShort(((address[index] & 255) << 8) | (address[index + 1] & 255));
                        index += 2;
                    }
                }
                return builder.build();
            }
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + str + "'");
            }
            return inetAddress.getHostAddress();
        }
        try {
            // Unicode labels become ASCII (punycode) here; IDN.toASCII throws
            // IllegalArgumentException for labels it rejects, and the catch turns that into null.
            asciiHost = IDN.toASCII(str);
            Intrinsics.checkNotNullExpressionValue("toASCII(host)", asciiHost);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue("US", locale);
            String lowerCase = asciiHost.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lowerCase);
            // An empty result, as from an empty input, is not a host.
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            for (int i7 = 0; i7 < length; i7++) {
                char c = lowerCase.charAt(i7);
                // Rejects control characters up to 31, DEL and anything above it, and the
                // characters space, #, %, /, :, ?, @, [, \ and ].
                if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false, 6) != -1) {
                    return null;
                }
            }
            return lowerCase;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Calls the block directly on the caller's thread with receiver and a continuation that
     * completes completion, returning whatever the block returns; no dispatcher is involved.
     */
    public static final Object intrinsicsBlock(AbstractCoroutine receiver, AbstractCoroutine completion, Function2 function2) {
        Intrinsics.checkNotNullParameter("<this>", function2);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = completion.context;
        // An empty context needs no context-carrying wrapper, so the restricted continuation is
        // used; otherwise completion's context travels with the continuation.
        BaseContinuationImpl continuation = context == empty ? new RestrictedCompletionContinuation(completion) : new CompletionContinuation(completion, context);
        TypeIntrinsics.checkArity(2, function2);
        return function2.invoke(receiver, continuation);
    }

    /**
     * Runs the block with coroutine as its continuation, then completes coroutine with the outcome
     * unless the block suspended.
     */
    public static final Object runSuspendingBlock(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 function2) throws Throwable {
        Object result;
        try {
            TypeIntrinsics.checkArity(2, function2);
            result = function2.invoke(receiver, coroutine);
        } catch (Throwable th) {
            // A thrown exception does not escape here; wrapped as CompletedExceptionally it goes
            // through makeCompletingOnce like a normal result.
            result = new CompletedExceptionally(th, false);
        }
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED means the block resumes later, so coroutine is left incomplete and
        // the marker goes back to the caller.
        if (result != obj) {
            Object state = coroutine.makeCompletingOnce(result);
            // WAITING_CHILDREN means children are still running, so the caller also gets the
            // suspension marker; a final exceptional state rethrows its cause, and any other state
            // is unboxed into the return value.
            if (state != JobStates.WAITING_CHILDREN) {
                if (state instanceof CompletedExceptionally) {
                    throw ((CompletedExceptionally) state).cause;
                }
                return JobStates.unbox(state);
            }
        }
        return obj;
    }

    // Parses an IPv6 literal (optionally with an embedded IPv4 suffix) between pos and limit; null if malformed
    public static final InetAddress parseIpv6Literal(String input, int pos, int limit) {
        try {
            // address fills left to right: b counts bytes written, compress is the byte index
            // where "::" was seen (-1 if none) and groupOffset marks where the current group's
            // digits start.
            byte[] address = new byte[16];
            int compress = -1;
            int groupOffset = -1;
            int b = 0;
            while (pos < limit) {
                // Sixteen bytes already written with input left means too many groups, e.g. nine
                // groups.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && StringsKt.regionMatches(pos, input, "::", false)) {
                    // A second "::" would be ambiguous, so it is rejected.
                    if (compress != -1) {
                        return null;
                    }
                    // "::" stands for at least one zero group, so b moves past two zero bytes
                    // before compress records where the expansion goes; e.g. 1:2:3:4:5:6:7:: ends
                    // with b at 16.
                    b += 2;
                    if (afterColons == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = afterColons;
                } else {
                    // After the first group each group must follow a single ':'; a '.' instead
                    // switches to the IPv4 tail, and any other character fails.
                    if (b != 0) {
                        if (!StringsKt.regionMatches(pos, input, ":", false)) {
                            if (StringsKt.regionMatches(pos, input, ".", false)) {
                                // Embedded IPv4 address in the last four bytes
                                int addressOffset = b - 2;
                                // addressOffset backs up over the group just written: groupOffset
                                // still points at its digits, so they are reread as the first IPv4
                                // octet into those same two bytes onward.
                                int ipv4Index = addressOffset;
                                int valid;
                                octets:
                                while (true) {
                                    invalid:
                                    {
                                        if (groupOffset < limit) {
                                            // Octets past byte 16 do not fit, so reaching index 16
                                            // with input left is invalid.
                                            if (ipv4Index != 16) {
                                                if (ipv4Index != addressOffset) {
                                                    if (input.charAt(groupOffset) != '.') {
                                                        break invalid;
                                                    }
                                                    groupOffset++;
                                                }
                                                int octet = 0;
                                                int cursor = groupOffset;
                                                while (true) {
                                                    if (cursor < limit) {
                                                        char c = input.charAt(cursor);
                                                        if (Intrinsics.compare(c, 48) >= 0 && Intrinsics.compare(c, 57) <= 0) {
                                                            // Leading zeros are rejected: in "01" the octet is
                                                            // still 0 when the second digit arrives at a cursor
                                                            // past the start.
                                                            if (octet == 0 && groupOffset != cursor) {
                                                                break;
                                                            }
                                                            octet = octet * 10 + c - 48;
                                                            // Example: "256" reaches 256 on its last digit and
                                                            // fails.
                                                            if (octet > 255) {
                                                                break;
                                                            }
                                                            cursor++;
                                                            continue;
                                                        }
                                                    }
                                                    // No digits, as between the dots of "1..2", means an
                                                    // empty octet.
                                                    if (cursor - groupOffset == 0) {
                                                        break;
                                                    }
                                                    address[ipv4Index] = (byte) octet;
                                                    ipv4Index++;
                                                    groupOffset = cursor;
                                                    continue octets;
                                                }
                                            }
                                        } else if (ipv4Index == addressOffset + 4) {
                                            valid = 1;
                                            break;
                                        }
                                    }
                                    valid = 0;
                                    break;
                                }
                                if (valid == 0) {
                                    return null;
                                }
                                // b then points just past the four IPv4 bytes, and the break ends
                                // parsing because the IPv4 part must come last.
                                b += 2;
                                break;
                            }
                            // Any other character after a group is invalid.
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int groupValue = 0;
                // Hex digits accumulate four bits each, e.g. "db8" gives 0xdb8; the loop stops at
                // the first character digitValue rejects.
                for (; pos < limit; pos++) {
                    int hexDigit = HexCodec.digitValue(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // Empty groups and groups of more than four digits, like "12345", are rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = b + 1;
                // The group is stored big-endian in two bytes.
                address[b] = (byte) (groupValue >>> 8 & 0xff);
                b = next + 1;
                address[next] = (byte) (groupValue & 0xff);
            }
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int tailLength = b - compress;
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            // Any throwable here, including the checked UnknownHostException that getByAddress
            // declares, is rethrown unchanged through sneakyThrow instead of becoming null.
            return InetAddress.getByAddress(address);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The exception is kept in a ResultFailure for throwOnFailure to rethrow later; a null
     * throwable is refused by the parameter check.
     */
    public static final ResultFailure createFailure(Throwable th) {
        Intrinsics.checkNotNullParameter("exception", th);
        return new ResultFailure(th);
    }

    // Adds j unless the value is unbounded, capping at Long.MAX_VALUE on overflow; returns the previous value
    public static long addCapped(AtomicLong atomicLong, long j) {
        long current;
        long next;
        do {
            current = atomicLong.get();
            next = Long.MAX_VALUE;
            // An unbounded counter stays unbounded, and the call reports Long.MAX_VALUE.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long sum = current + j;
            // A negative sum means the addition overflowed, so next keeps Long.MAX_VALUE and the
            // counter becomes unbounded. Example: MAX_VALUE - 1 plus 5 wraps negative and is
            // stored as MAX_VALUE.
            if (sum >= 0L) {
                next = sum;
            }
        } while (!atomicLong.compareAndSet(current, next));
        // The value before the update is returned, not the new total.
        return current;
    }

    /**
     * Returns the continuation to resume through the context's interceptor, computed once per
     * ContinuationImpl and cached in its intercepted field; any other continuation comes back
     * unchanged.
     */
    public static final Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter("<this>", continuation);
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null && (continuation = continuationImpl.intercepted) == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) continuationImpl.getContext().get(ContextKeys.INTERCEPTOR);
            // Without an interceptor the continuation itself is cached, so later calls skip the
            // lookup; the interceptor is cast to CoroutineDispatcher, and other types fail that
            // cast.
            continuation = interceptor != null ? new DispatchedContinuation((CoroutineDispatcher) interceptor, continuationImpl) : continuationImpl;
            continuationImpl.intercepted = continuation;
        }
        return continuation;
    }

    /**
     * Creates, but neither resumes nor intercepts, a continuation that will run function2 with the
     * given receiver and completion.
     */
    public static final Continuation startCoroutineIntercepted(Object privateBrowsingService, Continuation continuation, Function2 function2) {
        Intrinsics.checkNotNullParameter("<this>", function2);
        Intrinsics.checkNotNullParameter("completion", continuation);
        // Blocks that are already continuation classes build their own instance through create;
        // plain functions get a lambda wrapper, the restricted one when completion's context is
        // empty.
        if (function2 instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function2).create(privateBrowsingService, continuation);
        }
        CoroutineContext context = continuation.getContext();
        return context == EmptyCoroutineContext.INSTANCE ? new RestrictedLambdaContinuation(privateBrowsingService, continuation, function2) : new LambdaContinuation(continuation, context, function2, privateBrowsingService);
    }

    /**
     * Conversion runs through the timeUnit that each unit wraps, from the source unit into the
     * target unit.
     */
    public static final long convertTimeUnit(long duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter("sourceUnit", sourceUnit);
        Intrinsics.checkNotNullParameter("targetUnit", targetUnit);
        return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit);
    }

    /**
     * The range is inclusive at both ends, and nextIntBetween is called with last + 1 as its upper
     * argument, so that argument acts as an exclusive bound.
     */
    public static final int nextIntInRange(Random random, IntRange range) {
        int result;
        Intrinsics.checkNotNullParameter("<this>", random);
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int first = range.first;
        int last = range.last;
        // last + 1 would overflow at Integer.MAX_VALUE, so that case shifts down by one: for
        // 5..MAX the draw is in [4, MAX), and adding 1 gives [5, MAX]. Only the full int range
        // reaches nextInt().
        if (last < Integer.MAX_VALUE) {
            result = random.nextIntBetween(first, last + 1);
        } else if (first > Integer.MIN_VALUE) {
            result = random.nextIntBetween(first - 1, last) + 1;
        } else {
            result = random.nextInt();
        }
        return result;
    }

    public static String toLowerCaseOrEmpty(String str) {
        // Null becomes "", and Locale.ENGLISH keeps the lowercasing the same whatever the device
        // locale.
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String trimLowerCase(String str) {
        // Lowercases before trimming, so null also yields "".
        return toLowerCaseOrEmpty(str).trim();
    }

    /**
     * Non-cancelable dialog with a title and message; no button is set here.
     */
    public static CloseDialog createAlertBuilder(Context context, String str, String str2) {
        CloseDialog closeDialog = new CloseDialog(context);
        closeDialog.setTitle(str);
        closeDialog.setMessage(str2);
        closeDialog.setCancelable(false);
        return closeDialog;
    }

    /**
     * Same setup plus a Cancel negative button written straight into the dialog's params, and the
     * dialog is marked cancelable.
     */
    public static CloseDialog createCancelableAlertBuilder(Activity activity, String str, String str2) {
        CloseDialog closeDialog = new CloseDialog(activity);
        closeDialog.setTitle(str);
        closeDialog.setMessage(str2);
        DialogClickListener dialogClickListener = new DialogClickListener(11);
        AlertDialogParams params = (AlertDialogParams) closeDialog.params;
        params.negativeButtonText = params.context.getText(R.string.DialogCancelButton);
        params.negativeButtonListener = dialogClickListener;
        closeDialog.setCancelable(true);
        return closeDialog;
    }

    /**
     * Builder for a non-cancelable dialog with a Close positive button.
     */
    public static AlertDialogBuilder createCloseDialog(Context context, String str, String str2) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.DialogCloseButton, new DialogClickListener(10));
        return builder;
    }

    /**
     * A fixed error title and network-error message come from resources on a dialog theme; the
     * Close button uses FinishOnClickListener with the context, and the dialog is not cancelable.
     */
    public static AlertDialogBuilder createErrorDialog(Context context) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Base_Theme_AppCompat_Dialog);
        AlertDialogParams alertDialogParams = (AlertDialogParams) builder.params;
        alertDialogParams.title = alertDialogParams.context.getText(R.string.DialogTitleError);
        alertDialogParams.message = alertDialogParams.context.getText(R.string.TblNetworkErrorMsg);
        builder.setPositiveButton(R.string.DialogCloseButton, new FinishOnClickListener(context, 1));
        builder.setCancelable(false);
        return builder;
    }

    /**
     * Non-cancelable dialog whose one button set here is an OK positive button.
     */
    public static AlertDialogBuilder createOkDialog(Context context, String str, String str2) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setPositiveButton(R.string.DialogOkButton, new DialogClickListener(9));
        builder.setCancelable(false);
        return builder;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) to end a path.
        throw (T) thrown;
    }
}
