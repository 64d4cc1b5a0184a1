/*
 * A two-slot holder whose public context and payload fields get their runtime types from whichever
 * constructor built the instance. Each method then casts those fields to the types it needs. The
 * billing log methods need the (Context, u5) constructor, and queryCallLog needs a ContextProvider
 * in payload. getDataRestrictionStatus needs a Context in context, the HTTP callbacks need a
 * ServiceCallback and a ServiceCall, and buildRolloutVariant needs two strings. A method called on
 * an instance built for another role finds fields of the wrong type and fails at the cast.
 */
package app.store;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.appcompat.widget.h3_2;

import availability.ApiAvailabilityRequest;
import availability.AvailabilityCallback;
import availability.AvailabilityClient;
import availability.AvailabilityService;
import availability.ConnectionState;

import b7.RolloutVariantIds;
import b7.v0_2;
import b7.x0_2;

import binder.BaseProxy;

import cache.CacheSource;

import app.events.StoreTask;

import client.ApiClient;
import client.BaseClient;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.play_billing.d6_2;
import com.google.android.gms.internal.play_billing.e6_2;
import com.google.android.gms.internal.play_billing.f5_2;
import com.google.android.gms.internal.play_billing.h6_2;
import com.google.android.gms.internal.play_billing.i5_2;
import com.google.android.gms.internal.play_billing.j6_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.o5_2;
import com.google.android.gms.internal.play_billing.u5;

import connection.HttpCall;

import core.LogTransport;

import db.Database;

import dispatch.DispatchTarget;

import error.ErrorListener;

import id.IdPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import jobs.TaggedCallable;

import net.ServiceCall;
import net.ServiceCallback;
import net.ServiceResponse;

import app.number.PhoneNumber;

import parcel.ParcelWriter;

import provider.ContextProvider;

import reactive.Subscribable;

import realtime.RealtimeContext;

import remote.RemoteCallAction;

import result.ResultListener;

import sources.CallableSubscribable;
import sources.EmptySubscribable;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import tf.HttpCallback;
import tf.j0_2;


import worker.BackgroundWorker;

public final class BillingCallLogger implements ResultListener, RemoteCallAction, c0_2, TaskContinuation, ErrorListener, HttpCallback {
    public Object context;

    /**
     * Kind 20 puts a c0_2 built around this instance in context and a new IdPool in payload. Any
     * kind other than 20, 9, 13 or 19 gets an empty HashMap payload and a null context.
     */
    public BillingCallLogger(int kind) {
        // Kinds 9, 13 and 19 leave both fields unset
        if (kind == 20) {
            this.context = new androidx.recyclerview.widget.c0_2(this);
            this.payload = new IdPool();
        }
        else if (kind != 9 && kind != 13 && kind != 19) {
            this.payload = new HashMap<>();
        }
    }

    /**
     * Keeps only the Context, which is all getDataRestrictionStatus reads; payload stays null.
     */
    public BillingCallLogger(Context context) {
        this.payload = null;
        this.context = context;
    }

    /**
     * Wraps the Context in a new LogTransport held as payload and keeps the u5 as context, which
     * is the pairing every logBillingEvent method casts to.
     */
    public BillingCallLogger(Context context, u5 info) {
        LogTransport sQLiteEventStore;
        sQLiteEventStore = new LogTransport(context);
        this.payload = sQLiteEventStore;
        this.context = info;
    }
    
    public Object payload;

    /**
     * Stores the resolver from the context as context and the provider as payload; queryCallLog
     * checks the call-log permission through the provider's own context.
     */
    public BillingCallLogger(Context context, ContextProvider source) {
        this.context = context.getContentResolver();
        this.payload = source;
    }
    

    /**
     * Rejects the TaskSource held in context with a plain Exception carrying the message; onResult
     * below completes the same source with the string instead.
     */
    @Override
    public void onError(String str) {
        ((TaskSource) this.context).fail(new Exception(str));
    }

    @Override
    public void onResult(String str) {
        ((TaskSource) this.context).complete(str);
    }

    /**
     * Casts obj to Boolean, so a non-Boolean obj fails at the cast. It then submits a
     * TaggedCallable tagged 5, carrying this instance and the flag, to the executor of the
     * BackgroundWorker in payload, and returns the PendingTask from that submission.
     */
    @Override
    public PendingTask then(Object obj) {
        Boolean bool = (Boolean) obj;
        BackgroundWorker backgroundWorker = (BackgroundWorker) this.payload;
        PendingTask pendingTask = backgroundWorker.executor.submit(new TaggedCallable(this, 5, bool));
        return pendingTask;
    }

    /**
     * Sets only the rollout id; payload must hold a variant id string before buildRolloutVariant
     * is called, or that method throws.
     */
    public BillingCallLogger(String str) {
        this.context = str;
    }

    public BillingCallLogger(TextView textView) {
        // Calling getClass dereferences the argument, so a null TextView fails here with a
        // NullPointerException rather than later.
        textView.getClass();
        this.context = textView;
    }

    public BillingCallLogger(DispatchTarget target) {
        // The Handler is bound to the main looper, so anything posted through payload runs on the
        // UI thread.
        this.payload = new Handler(Looper.getMainLooper());
        this.context = target;
    }

    public BillingCallLogger(CacheSource cacheSource) {
        HashMap hashMap = new HashMap();
        // synchronizedMap serializes each single call on payload across threads; iterating over it
        // still needs the caller to hold the map's lock.
        this.payload = Collections.synchronizedMap(hashMap);
        this.context = cacheSource;
    }

    public BillingCallLogger(RealtimeContext config) {
        this.context = config.eventTarget;
        // Payload is the logger the config returns for the name EventRaiser.
        this.payload = config.getLogger("EventRaiser");
    }

    /**
     * Argument order is reversed relative to the two-argument constructor: the first object goes
     * to payload, the second to context, and the int is ignored.
     */
    public BillingCallLogger(Object obj, Object obj2, int i) {
        this.payload = obj;
        this.context = obj2;
    }

    public BillingCallLogger(Object obj, Object obj2) {
        this.context = obj;
        this.payload = obj2;
    }

    /**
     * Any kind except 2 pairs the database with an EntityInsertAdapter tagged 3. Kind 2 instead
     * gives an identity-based set as payload, so entries match only by reference, never by equals.
     */
    public BillingCallLogger(Database database, int kind) {
        if (kind != 2) {
            this.context = database;
            this.payload = new EntityInsertAdapter(this, database, 3);
            return;
        }
        v0_2.k("database", database);
        this.context = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        v0_2.i("newSetFromMap(IdentityHashMap())", set);
        this.payload = set;
    }

    /**
     * Gathers the names of all null fields before building, so one exception reports every one of
     * them. With both fields null the message reads Missing required properties: rolloutId
     * variantId.
     */
    public RolloutVariantIds buildRolloutVariant() {
        String missing;
        if ((String) this.context == null) {
            missing = " rolloutId";
        }
        else {
            missing = "";
        }
        if ((String) this.payload == null) {
            missing = missing.concat(" variantId");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new RolloutVariantIds((String) this.context, (String) this.payload);
    }

    public Subscribable queryCallLog(String s, String[] strArr) {
        // checkSelfPermission returns 0 only when the permission is granted; without READ_CALL_LOG
        // the method returns the empty source and never runs a query.
        if (((ContextProvider) (this.payload)).context.checkSelfPermission("android.permission.READ_CALL_LOG") != 0) {
            int i = Subscribable.bufferSize;
            return EmptySubscribable.INSTANCE;
        }
        String string;
        // A null selection leaves only the date filter; otherwise the caller's selection is
        // followed by AND so the filter is appended to it.
        if (s == null) {
            string = "";
        }
        else {
            string = s + " AND ";
        }
        String[] strArray;
        // A null argument array becomes empty, so the cutoff is then the only bound value.
        if (strArr == null) {
            strArray = new String[0];
        }
        else {
            strArray = strArr;
        }
        // Only calls from the last 365 days
        string = h3_2.o(string, "date > ?");
        // 31536000000 ms is 365 × 86,400,000 ms, so the cutoff is the current time minus 365 days.
        long now = System.currentTimeMillis();
        long minYear = 31536000000L;
        long time = now - minYear;
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before the
        // cutoff is added. The cutoff goes last to line up with the trailing date placeholder.
        List args = new ArrayList(Arrays.asList(strArray));
        args.add(String.valueOf(time));
        // The StoreTask tagged 8 carries this instance, the built selection and its arguments; the
        // returned CallableSubscribable wraps it.
        StoreTask storeTask = new StoreTask(8, this, (String)string, args);
        int i2 = Subscribable.bufferSize;
        return new CallableSubscribable(storeTask);
    }


    public Subscribable queryCallLogByContact(PhoneNumber phoneNumber) {
        int empty;
        // A number counts as empty when either its raw text or its digitsOnly result is empty.
        if (!phoneNumber.raw.isEmpty() && !phoneNumber.digitsOnly().isEmpty()) {
            empty = 0;
        }
        else {
            empty = 1;
        }

        if (empty != 0) {
            // Empty numbers match call-log rows whose number is the literal -2 or the empty
            // string.
            String[] value = new String[] {"-2"};
            return queryCallLog("number = ? OR number = ''", value);
        }
        else {
            // Otherwise four forms are matched: the dial number, that number prefixed with 184,
            // that number prefixed with 186, and the E.164 form. Their order matches the four
            // placeholders.
            String dialNumber = phoneNumber.toDialNumber();
            String s2 = "184" + phoneNumber.toDialNumber();
            String s3 = "186" + phoneNumber.toDialNumber();
            String number = phoneNumber.toE164();
            String[] value2 = new String[] {dialNumber, s2, s3, number};
            return queryCallLog("number = ? OR number = ? OR number = ? OR number = ?", value2);
        }

    }

    /**
     * Maps the platform background-data restriction status. 3 (enabled) becomes 1 and 2
     * (whitelisted) stays 2. Anything else, including 1 (disabled) or a missing
     * ConnectivityManager, becomes 3.
     */
    public int getDataRestrictionStatus() {
        Context context = (Context) this.context;
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        if (connectivityManager == null) {
            return 3;
        }
        else {
            int status = connectivityManager.getRestrictBackgroundStatus();
            if (status == 2) {
                return 2;
            }
            else {
                int restrictBackgroundStatus;
                if (status == 3) {
                    restrictBackgroundStatus = 1;
                }
                else {
                    restrictBackgroundStatus = 3;
                }

                return restrictBackgroundStatus;
            }
        }
    }

    /**
     * A null detail is ignored. Otherwise any Throwable from building or sending is caught and
     * handed to o1_2.f with the tag BillingLogger, so logging failures never reach the caller.
     */
    public void logBillingEventF(f5_2 eventDetails) {
        if (eventDetails == null) {
            return;
        }

        try {
            // The builder steps are the same in all five log methods; only the static e6_2 setter
            // that attaches the detail differs, matching the detail's type.
            d6_2 eventBuilder = e6_2.w();
            eventBuilder.k((u5) this.context); 
            eventBuilder.j();
            e6_2.q((e6_2)eventBuilder.w, eventDetails);
            ((LogTransport) this.payload).send((e6_2) eventBuilder.h());
        }
        catch (Throwable t) {
            o1_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Same flow as logBillingEventF for a j6_2 detail, including the null guard.
     */
    public void logBillingEventJ(j6_2 eventDetails) {
        if (eventDetails == null) {
            return;
        }

        try {
            d6_2 eventBuilder = e6_2.w();
            eventBuilder.k((u5) this.context); 
            eventBuilder.j();
            e6_2.v((e6_2)eventBuilder.w, eventDetails);
            ((LogTransport) this.payload).send((e6_2) eventBuilder.h());
        }
        catch (Throwable t) {
            o1_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Same flow for an i5_2 detail, with the null guard.
     */
    public void logBillingEventI(i5_2 eventDetails) {
        if (eventDetails == null) {
            return;
        }

        try {
            d6_2 eventBuilder = e6_2.w();
            eventBuilder.k((u5) this.context); 
            eventBuilder.j();
            e6_2.r((e6_2)eventBuilder.w, eventDetails);
            ((LogTransport) this.payload).send((e6_2) eventBuilder.h());
        }
        catch (Throwable t) {
            o1_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Unlike the three methods above there is no null guard, so a null detail goes into the
     * builder inside the try.
     */
    public void logBillingEventO(o5_2 eventDetails) {
        try {
            d6_2 eventBuilder = e6_2.w();
            eventBuilder.k((u5) this.context); 
            eventBuilder.j();
            e6_2.s((e6_2)eventBuilder.w, eventDetails);

            e6_2 logEvent = (e6_2) eventBuilder.h();
            ((LogTransport) this.payload).send(logEvent);
        }
        catch (Throwable t) {
            o1_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Same flow for an h6_2 detail, also without a null guard.
     */
    public void logBillingEventH(h6_2 eventDetails) {
        try {
            d6_2 eventBuilder = e6_2.w();
            eventBuilder.k((u5) this.context); 
            eventBuilder.j();
            e6_2.u((e6_2)eventBuilder.w, eventDetails);
            ((LogTransport) this.payload).send((e6_2) eventBuilder.h());
        }
        catch (Throwable t) {
            o1_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Parses the raw response with the ServiceCall in payload. A parse failure is passed to x0_2.y
     * and then reported to the ServiceCallback in context through onFailure, and the method
     * returns.
     */
    @Override
    public void onResponse(HttpCall call, j0_2 response) {
        ServiceResponse result;
        try {
            result = ((ServiceCall) this.payload).parseResponse(response);
        }
        catch (Throwable t_) {
            x0_2.y(t_);
            // A throwable from the callback is printed, not rethrown, unless x0_2.y
            // throws it.
            try {
                ((ServiceCallback) this.context).onFailure((ServiceCall) this.payload, t_);
            }
            catch (Throwable t_2) {
                x0_2.y(t_2);
                t_2.printStackTrace();
            }
            return;
        }
        // This call has its own try, so an exception thrown by the callback's onResponse is
        // printed rather than turned into an onFailure call for the same response.
        try {
            ((ServiceCallback) this.context).onResponse((ServiceCall) this.payload, result);
        }
        catch (Throwable t) {
            x0_2.y(t);
            t.printStackTrace();
        }
    }

    /**
     * Forwards a transport IOException to the callback's onFailure along with the ServiceCall in
     * payload; a throwable from the callback is passed to x0_2.y and printed.
     */
    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        try {
            ((ServiceCallback) this.context).onFailure((ServiceCall) this.payload, iOException);
        }
        catch (Throwable t) {
            x0_2.y(t);
            t.printStackTrace();
        }
    }

    /**
     * Opens a child of the ScopeEnvironment in context and binds the name held in payload to the
     * value there. The child's protected-name map starts empty, so a non-null value always lands
     * in the child and the outer scope is untouched. A null value leaves the name unbound in the
     * child.
     */
    @Override
    public ScopeEnvironment e(n_2 value) {
        ScopeEnvironment child = ((ScopeEnvironment) this.context).createChild();
        child.setLocal((String) this.payload, value);
        return child;
    }

    /**
     * Sends one binder transaction with code 2 to the AvailabilityService. The parcel carries the
     * interface token, an AvailabilityCallback built from the ConnectionState in context and the
     * passed TaskSource, the ApiAvailabilityRequest from payload, and a null binder. The write
     * order must match the order in which the service reads them.
     */
    @Override
    public void accept(ApiClient apiClient, Object obj) {
        ConnectionState connectionState = (ConnectionState) this.context;
        BaseClient baseClient = (AvailabilityClient) apiClient;
        TaskSource taskSource = (TaskSource) obj;
        AvailabilityCallback callback = new AvailabilityCallback(connectionState, taskSource, 1);
        AvailabilityService service = (AvailabilityService) baseClient.getService();
        ApiAvailabilityRequest apiAvailabilityRequest = (ApiAvailabilityRequest) this.payload;
        Parcel obtain = Parcel.obtain();
        String token_ = ((BaseProxy) service).descriptor;
        obtain.writeInterfaceToken(token_);
        ParcelWriter.writeBinder(obtain, callback);
        ParcelWriter.writeParcelable(obtain, apiAvailabilityRequest);
        ParcelWriter.writeBinder(obtain, null);
        ((BaseProxy) service).transact(2, obtain);
    }

}
