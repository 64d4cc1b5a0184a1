/*
 * Holds two untyped slots, primary and secondary, whose meaning is set by the integer kind chosen
 * in each constructor. The interface methods cast those slots to the types their matching
 * constructor stored, so each method only works on an instance built for that role; on any other
 * instance a cast fails. Roles include a lock-free linked queue (kind 20), an attribute map capped
 * at 20 entries (kind 3), an insets merger for a ViewPager (kind 2), a binder IPC call, an
 * analytics event router, a cached settings lookup and a news refresh startup step (kind 18). The
 * only state shared across calls is the two slots and whatever mutable objects they hold.
 */
package app.messaging;

import actions.CompleteAction;

import analytics.EventReceiver;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.h3_2;
import androidx.viewpager.widget.ViewPager;

import calls.ClientCall;

import callback.DeferredCallback;

import checks.Arguments;

import client.ApiClient;
import client.ServiceClient;

import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.firebase.messaging.a0_2;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import compat.SharedHolder;

import completion.EmptyCompletion;
import completion.ScheduledCompletion;

import component.OptionalProvider;

import config.ConfigController;
import config.ConfigListener;

import content.GservicesObserver;

import crash.AttributeChecker;

import events.EventCallbacks;

import fonts.FontCallbackRunnable;
import fonts.FontResult;

import graphics.InsetValues;

import insets.InsetsBuilderImpl;
import insets.InsetsListener;
import insets.ViewInsets;
import insets.WindowInsetsWrapper;

import interop.InteropHandle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import json.ObjectFactory;

import jsonio.JsonConfigException;

import layout.Segment;

import lifecycle.LifecycleCallbacksAdapter;

import app.analytics.EventLogger;
import logging.LoggerOptions;
import logging.LoggerRegistry;

import messenger.MessengerCompat;

import ml.LoggingContext;

import news.NewsFetchTask;
import news.NewsManager;
import news.NewsPreferenceKey;

import node.LinkedNode;

import number.NumberInfo;
import number.NumberSettings;

import observers.CallbackObserver;

import org.json.JSONObject;

import parcel.ParcelWriter;

import provider.LazyProvider;

import queue.ElementQueue;

import reactive.Completion;
import app.reactive.TaskScheduler;

import realtime.RealtimeChannel;
import realtime.RolloutsState;

import remote.RemoteApi;
import remote.RemoteClient;
import remote.RemoteRequest;
import remote.RemoteService;
import remote.ResultCallback;

import runnables.CallbackRunnable;

import schedulers.SchedulerPool;

import scheduling.ListenerRunnable;
import scheduling.Registration;
import scheduling.ScheduledTask;
import scheduling.Subscriber;

import shared.Completables;
import shared.InstanceCache;
import shared.LifecycleListener;

import app.functions.ErrorHandler;
import startup.StartupHost;
import startup.StartupStep;

import callables.TaskRunnable;
import store.ValueStore;

import tasks.TaskSource;

/**
 * Implements six interfaces at once; which of their methods are valid depends on kind, since each
 * method assumes specific types in primary and secondary.
 */
public final class CompositeHelper implements InsetsListener, ClientCall, Subscriber, ObjectFactory, StartupStep, ElementQueue {
    /**
     * Role tag written by every constructor; toString and q branch on it, and the two generic
     * constructors accept any value.
     */
    public int kind;
    /**
     * Meaning depends on kind: for example the queue's producer end for kind 20, a Rect for kind
     * 2, or a checker for kind 3.
     */
    public Object primary;
    /**
     * Meaning depends on kind: for example the queue's consumer end for kind 20, the ViewPager for
     * kind 2, or the attribute map for kind 3.
     */
    public Object secondary;

    /**
     * Only kinds 12 and 20 fill the slots here; any other value leaves both slots null.
     */
    public CompositeHelper(int i) {
        kind = i;
        if (i == 12) {
            primary = new AtomicInteger();
            secondary = new AtomicInteger();
        } else if (i == 20) {
            primary = new AtomicReference<>();
            secondary = new AtomicReference<>();
            // Both ends of the queue start at the same empty node.
            LinkedNode node = new LinkedNode();
            ((AtomicReference) secondary).lazySet(node);
            ((AtomicReference) primary).getAndSet(node);
        }
    }

    /**
     * Stores o1 in primary and o2 in secondary unchanged.
     */
    public CompositeHelper(Object o1, int i, Object o2) {
        kind = i;
        primary = o1;
        secondary = o2;
    }

    /**
     * The argument order is swapped relative to the other generic constructor: new
     * CompositeHelper(a, b, 7) gives primary = b and secondary = a.
     */
    public CompositeHelper(Object o1, Object o2, int i) {
        kind = i;
        primary = o2;
        secondary = o1;
    }

    /**
     * Kind 19; the cast throws ClassCastException if the application context is not an
     * Application, and j later reads the holder kept in secondary.
     */
    public CompositeHelper(Context context) {
        kind = 19;
        Context context1 = (Application) context.getApplicationContext();
        primary = context1;
        secondary = new t4_2(context1);
    }

    /**
     * Kind 5; exactly one slot ends non-null, chosen by the binder's interface descriptor, and any
     * other descriptor is logged and rejected with RemoteException.
     */
    public CompositeHelper(IBinder iBinder) throws RemoteException {
        kind = 5;
        String string = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(string)) {
            primary = new Messenger(iBinder);
            secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(string)) {
            secondary = new MessengerCompat(iBinder);
            primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(string)));
            throw new RemoteException();
        }
    }

    /**
     * Kind 2; the Rect is a scratch buffer overwritten on every onApplyInsets call.
     */
    public CompositeHelper(ViewPager viewPager) {
        kind = 2;
        secondary = viewPager;
        primary = new Rect();
    }

    /**
     * Kind 3; the map gets its entries from h and is serialized by toString.
     */
    public CompositeHelper(AttributeChecker primary2) {
        this.kind = 3;
        this.secondary = new ConcurrentHashMap();
        this.primary = primary2;
    }

    /**
     * Kind 13; a callback is registered with the provider right away, and register adds further
     * ones later.
     */
    public CompositeHelper(LazyProvider provider) {
        kind = 13;
        primary = provider;
        secondary = new AtomicReference();
        ((OptionalProvider) primary).whenReady(new a0_2(15, this));
    }

    /**
     * Kind 0; takes the logger from the shared LoggerRegistry cache, keyed by
     * LoggerOptions("common", true, 1), and creates the cache on first use. The nested lock on the
     * same class is reentrant, so it cannot deadlock with the outer block.
     */
    public CompositeHelper(LoggingContext context) {
        kind = 0;
        EventLogger logger;
        synchronized (LoggerRegistry.class) {
            byte enableFirelog = 2 | ((byte) (0 | 1));
            if (enableFirelog != 3) {
                StringBuilder stringBuilder = new StringBuilder();
                if ((1 & enableFirelog) == 0) {
                    stringBuilder.append(" enableFirelog");
                }
                if ((enableFirelog & 2) == 0) {
                    stringBuilder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:" + stringBuilder);
            }
            LoggerOptions options = new LoggerOptions("common", true, 1);
            synchronized (LoggerRegistry.class) {
                if (LoggerRegistry.cache == null) {
                    LoggerRegistry.cache = new InstanceCache(1);
                }
                logger = (EventLogger) LoggerRegistry.cache.get(options);
            }
        }
        primary = context;
        secondary = logger;
    }

    /**
     * Kind 10; the getClass calls throw NullPointerException for a null segment before anything is
     * stored.
     */
    public CompositeHelper(Segment primary, Segment secondary){
        kind = 10;
        primary.getClass();
        secondary.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Delegates with a null prefix, so q returns its argument unchanged.
     */
    public CompositeHelper(String tag){
        this(tag, null);
        kind = 6;
    }


    /**
     * Kind 6; a tag of 24 or more characters is rejected, and an empty prefix is stored as null so
     * that q never concatenates "".
     */
    public CompositeHelper(String tag, String str) {
        kind = 6;
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        this.primary = tag;
        if (str == null || str.length() <= 0) {
            str = null;
        }
        this.secondary = str;
    }

    /**
     * Kind 14; sets a back-reference in the channel, so the helper and the channel point to each
     * other.
     */
    public CompositeHelper(ConfigController scheduledExecutorService, RealtimeChannel channel) {
        kind = 14;
        this.secondary = scheduledExecutorService;
        this.primary = channel;
        channel.owner = this;
    }

    /**
     * The int argument is ignored apart from selecting this overload.
     */
    public CompositeHelper(ConfigController scheduledExecutorService, RealtimeChannel channel, int i) {
        this(scheduledExecutorService, channel);
        kind = 14;
    }

    /**
     * Kind 17; only the NumberInfo argument is null-checked, and settings may be null.
     */
    public CompositeHelper(NumberInfo manager, NumberSettings settings){
        kind = 17;
        Arguments.checkNotNull("numberInfo", manager);
        primary = manager;
        secondary = settings;
    }

    /**
     * Kind 21: a screened call, the looked-up entry (primary) and its direction (secondary).
     */
    public CompositeHelper(app.number.PhoneEntry entry, app.number.CallType callType) {
        kind = 21;
        primary = entry;
        secondary = callType;
    }

    /**
     * Kind 18; proceed, onSuccess and start read these two slots.
     */
    public CompositeHelper(StartupHost manager, NewsManager newsManager) {
        kind = 18;
        Arguments.checkNotNull("manager", manager);
        Arguments.checkNotNull("newsManager", newsManager);
        this.primary = manager;
        this.secondary = newsManager;
    }

    /**
     * Sends request code 1 over the binder; the parcel carries the interface token, then the
     * callback binder built from primary and the task source, then the request from secondary, and
     * the receiving side reads them in that order.
     */
    @Override
    public void accept(ApiClient apiClient, Object obj) {
        RemoteApi remoteApi = (RemoteApi) primary;
        TaskSource taskSource = (TaskSource) obj;
        ServiceClient serviceClient = (RemoteClient) apiClient;
        final ResultCallback callback = new ResultCallback(remoteApi, taskSource, 0);
        RemoteService service = (RemoteService) serviceClient.getService();
        final RemoteRequest request = (RemoteRequest) secondary;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, request);
        service.transact(1, parcel);
    }

    /**
     * Runs the task's listener on the task's own executor instead of on the calling thread.
     */
    @Override
    public void onScheduled(ScheduledTask task){
        h3_2.x(((AtomicReference) this.secondary).get());
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) task.executor;
        final ConfigListener listener = (ConfigListener) task.listener;
        scheduledExecutorService.execute(new ListenerRunnable(listener, null, 1));
    }

    /**
     * Hands the rollouts state to the ConfigController's executor in secondary (kind 14), so it is
     * processed off the caller's thread.
     */
    public void c(final RolloutsState rolloutsState) {
        ((ConfigController) secondary).executor.execute(new TaskRunnable(this, 15, rolloutsState));
    }

    /**
     * Drains by polling; the loop stops when poll returns null or when the queue reports empty
     * after a successful poll.
     */
    @Override
    public void clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public int getPriority() {
        return 0;
    }

    /**
     * Defers the registration until the provider in primary is ready, through a DeferredCallback.
     */
    @Override
    public void register(final InteropHandle handle, Registration registration){
        LazyProvider provider = (LazyProvider) this.primary;
        DeferredCallback callback = new DeferredCallback(handle, registration, 0);
        ((OptionalProvider) provider).whenReady(callback);
    }

    /**
     * Messages without a "name" are dropped, and missing params become an empty bundle; level 2 is
     * Log.VERBOSE.
     */
    public void f(int i, Bundle bundle) {
        EventReceiver receiver;
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Routing example: params with "_o" = "clx" go to the receiver in primary, and
            // anything else, including a missing "_o", goes to secondary; a null receiver drops
            // the event.
            if ("clx".equals(bundle2.getString("_o"))) {
                receiver = (EventReceiver) primary;
            } else {
                receiver = (EventReceiver) secondary;
            }
            if (receiver != null) {
                receiver.onEvent(string, bundle2);
            }
        }
    }

    /**
     * Both outcomes are posted to the Handler in secondary, so callbacks run on its thread; status
     * 0 carries the typeface, and any other status is passed on as is.
     */
    public void g(FontResult result){
        if (result.status == 0) {
            ((Handler) secondary).post(new FontCallbackRunnable(0, this, (SharedHolder) primary, result.typeface));
        } else {
            ((Handler) secondary).post(new CallbackRunnable(this, (SharedHolder) primary, result.status, 2));
        }
    }

    /**
     * If the key or the value fails the checker's test, the pair is ignored without any report.
     */
    public void h(String key, String value) {

        if (!((AttributeChecker) this.primary).isInvalid("key", key) && !((AttributeChecker) this.primary).isInvalid("value", value)) {
            String sanitizedKey = ((AttributeChecker) this.primary).sanitize(key);
            String sanitizedValue = ((AttributeChecker) this.primary).sanitize(value);
            AttributeChecker checker = (AttributeChecker) this.primary;
            Map<String, String> attributes = (Map) this.secondary;
            int capacity = 20;
            boolean limitReached;
            // At the cap, an existing key can still be replaced: with 20 entries, putting an
            // existing key overwrites it, while a new key is reported and skipped.
            if (attributes.size() < capacity || attributes.containsKey(sanitizedKey)) {
                limitReached = false;
            } else {
                String format = String.format(Locale.US, "Limit of %d attributes reached, skipping attribute", 20);
                checker.report(new IllegalArgumentException(format));
                limitReached = true;
            }

            if (!limitReached) {
                ((Map) this.secondary).put(sanitizedKey, sanitizedValue);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // The queue is empty when the consumer node is the same object as the producer node.
        return ((AtomicReference) this.secondary).get() == ((AtomicReference) this.primary).get();
    }

    /**
     * Does nothing when the holder or its application is null; otherwise the adapter is registered
     * and also recorded in the holder's set.
     */
    public void j(LifecycleListener listener) {
        t4_2 holder = (t4_2) this.secondary;
        if (holder != null) {
            Application application = (Application) holder.x;
            if (application != null) {
                LifecycleCallbacksAdapter adapter = new LifecycleCallbacksAdapter(listener);
                application.registerActivityLifecycleCallbacks(adapter);
                ((Set) holder.w).add(adapter);
            }
        }
    }

    public void k(final String str){
        RealtimeChannel channel = (RealtimeChannel) this.primary;
        // Holding the channel lock keeps frames written from different threads from interleaving.
        synchronized (channel) {
            channel.writeFrame((byte) 1, str.getBytes(RealtimeChannel.CHARSET));
        }
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper childInsets = ViewInsets.applyToView(view, insets);
        if (childInsets.impl.isConsumed()) {
            return childInsets;
        }
        Rect rect = (Rect) this.primary;
        rect.left = childInsets.getLeft();
        rect.top = childInsets.getTop();
        rect.right = childInsets.getRight();
        rect.bottom = childInsets.getBottom();
        int childCount = ((ViewPager) this.secondary).getChildCount();
        // Each child gets the same insets, and each side keeps the smallest value seen: pager left
        // 48 with children reporting 48 and 0 gives left 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsWrapper applied = ViewInsets.dispatchToView(((ViewPager) this.secondary).getChildAt(i), childInsets);
            rect.left = Math.min(applied.getLeft(), rect.left);
            rect.top = Math.min(applied.getTop(), rect.top);
            rect.right = Math.min(applied.getRight(), rect.right);
            rect.bottom = Math.min(applied.getBottom(), rect.bottom);
        }
        // The merged minimums replace the system insets in a copy built from the pager's result.
        SharedHolder builder = new SharedHolder(childInsets);
        ((InsetsBuilderImpl) builder.impl).setSystemInsets(InsetValues.of(rect.left, rect.top, rect.right, rect.bottom));
        return builder.build();
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    /**
     * Expects primary to be a parameterized type such as EnumSet<Color>, which yields
     * EnumSet.noneOf(Color.class); a raw type or a non-class argument such as a wildcard throws
     * JsonConfigException.
     */
    @Override
    public Object create() {
        if (!(primary instanceof ParameterizedType)) {
            throw new JsonConfigException("Invalid EnumSet type: " + primary.toString());
        }
        Type typeType = ((ParameterizedType) primary).getActualTypeArguments()[0];
        if (typeType instanceof Class) {
            return EnumSet.noneOf((Class) typeType);
        }
        throw new JsonConfigException("Invalid EnumSet type: " + primary.toString());
    }

    /**
     * Same effect as onSuccess; the cast requires the host to be a StartupActivity.
     */
    @Override
    public void proceed() {
        ((StartupActivity) (StartupHost) this.primary).runNextStep();
    }

    /**
     * Multi-producer insert: it first swaps the producer end to the new node and then links the
     * old tail to it, so a consumer can briefly see the tail unlinked, and poll waits for that
     * link.
     */
    @Override
    public boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        LinkedNode newNode = new LinkedNode(value);
        ((LinkedNode) ((AtomicReference) this.primary).getAndSet(newNode)).lazySet(newNode);
        return true;
    }

    @Override
    public void onSuccess() {
        ((StartupActivity) (StartupHost) this.primary).runNextStep();
    }

    // Looks up a Gservices value; keys with a known prefix are answered from a bulk-loaded cache.
    public Object p() {
        t4_2 holder = (t4_2) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) holder.w).getContentResolver();
        l4_2 loader = (l4_2) h4_2.a;
        // The resolver was already fetched, so this only guards against a context that returned
        // null.
        if (contentResolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        synchronized (loader) {
            // The first call creates the cache, a fresh version token and a content observer.
            if (loader.b == null) {
                loader.a.set(false);
                loader.b = new HashMap<>(16, 1.0F);
                loader.g = new Object();
                contentResolver.registerContentObserver(k4_2.a, true, new GservicesObserver(loader, 1));
            } else if (loader.a.getAndSet(false)) {
                loader.b.clear();
                loader.c.clear();
                loader.d.clear();
                loader.e.clear();
                loader.f.clear();
                loader.g = new Object();
                loader.h = false;
            }
            // The token is captured so that a value fetched outside the lock is not cached if the
            // caches were reset in the meantime.
            version = loader.g;
            if (loader.b.containsKey(key)) {
                return (String) loader.b.get(key);
            }
            // Prefixed keys are bulk-loaded at most once per cache generation; after that, a
            // prefixed key missing from b returns null without a single-key query.
            for (String prefix : loader.i) {
                if (key.startsWith(prefix)) {
                    if (!loader.h) {
                        try {
                            HashMap map = q0_2.d(contentResolver, loader.i);
                            if (!map.isEmpty()) {
                                Set keys = map.keySet();
                                // Keys already held in the caches c to f are removed, so the bulk
                                // result does not duplicate them in b.
                                keys.removeAll(loader.c.keySet());
                                keys.removeAll(loader.d.keySet());
                                keys.removeAll(loader.e.keySet());
                                keys.removeAll(loader.f.keySet());
                            }
                            if (!map.isEmpty()) {
                                if (loader.b.isEmpty()) {
                                    loader.b = map;
                                } else {
                                    loader.b.putAll(map);
                                }
                            }
                            loader.h = true;
                        } catch (n4_2 e) {
                            // Bulk load failed; answer from what is already cached.
                        }
                        if (loader.b.containsKey(key)) {
                            return (String) loader.b.get(key);
                        }
                    }
                    return null;
                }
            }
        }
        String value;
        try {
            // The single-key query runs outside the lock, so slow queries do not block other
            // lookups.
            value = q0_2.c(contentResolver, key);
        } catch (n4_2 e) {
            return null;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (loader) {
            // Stores the result only if no reset happened since the token was read.
            if (version == loader.g) {
                loader.b.put(key, value);
            }
        }
        return value;
    }

    @Override
    public Object poll() {
        // Three cases: the next node is linked, so it is taken; the next node is not linked yet
        // but a producer has moved the tail, so it waits; or both ends match, which means empty
        // and gives null.
        LinkedNode oldValue = (LinkedNode) ((AtomicReference) this.secondary).get();
        LinkedNode newValue = (LinkedNode) oldValue.get();
        if (newValue != null) {
            Object v = newValue.value;
            // Clearing the value before the consumer end advances leaves the new head node holding
            // no element.
            newValue.value = null;
            ((AtomicReference) this.secondary).lazySet(newValue);
            return v;
        } else if (oldValue != (LinkedNode) ((AtomicReference) this.primary).get()) {
            // Spins until the producer finishes linking the node it has already published as the
            // tail.
            do {
                newValue = (LinkedNode) oldValue.get();
            } while (newValue == null);
            Object v = newValue.value;
            newValue.value = null;
            ((AtomicReference) this.secondary).lazySet(newValue);
            return v;
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // Only kind 3 overrides this, by printing the attribute map as JSON, for example
        // {"plan":"pro"}.
        if (kind != 3) {
            return super.toString();
        }
        return new JSONObject((Map) this.secondary).toString();
    }

    public String q(String offerId) {
        // Kind 6 adds the prefix: prefix "pre" and "x" give "prex", and no prefix returns "x".
        // Other kinds look up the group named by primary in the ValueStore and return null if the
        // group or key is missing.
        switch (kind) {
            case 6:
                String str = (String) secondary;
                return str != null ? str.concat(offerId) : offerId;
            default:
                Map<String, String> map = (Map) ((ValueStore) this.secondary).groups.getOrDefault((String) primary, null);
                if (map != null && map.containsKey(offerId)) {
                    return map.get(offerId);
                }
                return null;
        }
    }

    @Override
    public void start() {
        NewsManager parent = (NewsManager) this.secondary;
        long timeNow = System.currentTimeMillis();
        long diff = timeNow / 1000L;
        NewsPreferenceKey lastFetchedKey = NewsPreferenceKey.LAST_FETCHED_AT;
        Completion result;
        // 10800 seconds is three hours: last fetched at 1,000,000 s and now 1,010,800 s starts a
        // fetch, while 1,010,799 s uses the empty completion.
        if (((diff - parent.preferences.getLong(lastFetchedKey, 0L)) >= 10800L)) {
            result = Completables.fromSuspend(new NewsFetchTask(parent, null));
        } else {
            result = EmptyCompletion.INSTANCE;
        }
        TaskScheduler schedulerIO = SchedulerPool.IO;
        // The fetch runs on the IO scheduler, and a failure goes to the error handler tagged
        // NEWS_FETCH.
        Completion ioResult = new ScheduledCompletion(result.subscribeOn(schedulerIO), schedulerIO, 0);
        CallbackObserver observer = new CallbackObserver(new CompleteAction(2), new ErrorHandler(0, EventCallbacks.NEWS_FETCH));
        ioResult.subscribe(observer);
        // The next startup step is triggered right away, without waiting for the fetch to finish.
        this.onSuccess();
    }
}
