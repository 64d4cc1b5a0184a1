package app.events;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;

import auth.AuthToken;

import app.license.ConfigOwner;
import app.license.ListenerAdapter;
import app.license.PurchaseQueryListener;
import app.license.SkuDetailsHandler;

import builders.Builder;

import callables.TaskRunnable;

import app.melrovik.tasks.DispatchingCallback;

import history.HistoryRecord;

import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.a0_2;
import com.google.firebase.messaging.h_2;
import com.google.firebase.messaging.r;


import config.ConfigFetcher;
import config.ConfigRealtimeClient;
import config.ConfigUpdate;

import configupdate.ConfigUpdateListener;
import configupdate.ConnectionException;
import configupdate.RolloutsException;
import configupdate.UpdateListenerStep;

import consumers.ItemConsumer;

import app.contacts.TimestampedContact;

import converters.Encoder;

import debug.DebugLog;

import emitters.ResultEmitter;

import encoding.Encoding;

import eventstore.CountRequest;
import eventstore.EventStore;
import eventstore.SqlAction;
import eventstore.SqliteEventStoreDb;
import eventstore.StoreLimits;
import eventstore.StoredEvent;

import functions.ToBytesFunction;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logutil.TransportLog;

import mapping.Mapper;

import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.EventBatch;
import metrics.EventStoreSnapshot;
import metrics.StorageUsage;
import metrics.StoreMetrics;
import metrics.TimeSnapshot;

import notifiers.SubscriberNotifier;

import app.number.CallType;
import app.number.PhoneNumber;

import observers.ResultCallbacks;

import priority.PriorityMapper;

import reactive.Batcher;
import reactive.CallbackSource;
import reactive.EmitterSource;
import reactive.Subscribable;

import records.EventBuilder;

import scheduling.EventDroppedEvent;
import scheduling.Scheduler;

import app.store.BillingCallLogger;
import app.store.ScopeEnvironment;

import skus.QueryParams;

import streams.EventCallback;
import stream.TaskSource;

import scheduling.Subscriber;

import suppliers.SkuSupplier;

import sync.Factory;

import tasks.ResultListener;
import tasks.SuccessListener;
import tasks.TaskHandle;

import common.TaskResults;

import clock.TimeSource;

import app.view.Transformer;

import transport.EncodedPayload;
import transport.EventRecord;
import transport.TransportContext;

/**
 * Shared callback whose behaviour is chosen by {@code type}; the three objects are the captured arguments.
 */
public final class StoreTask implements Factory, EventStore, ResultListener, SuccessListener, EmitterSource, ItemConsumer, CallbackSource {
    /**
     * Which object sits in each field depends on type. Every method casts the fields without
     * checks, so a StoreTask built with the wrong type fails with ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public StoreTask(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The event goes into third and the context into second, so case 1 of apply reads them back as
     * EventRecord and TransportContext. Callers pass the event before the context.
     */
    public StoreTask(SqliteEventStoreDb sqliteEventStoreDb, Object event, TransportContext transportContext, int type) {
        this.type = type;
        this.first = sqliteEventStoreDb;
        this.third = event;
        this.second = transportContext;
    }

    /**
     * Groups consecutive call-history records into batches. The list in second holds the open
     * batch between calls.
     */
    @Override
    public final void accept(Object historyRecord) {
        BillingCallLogger logger = (BillingCallLogger) first;
        List<HistoryRecord> currentBatch = (List<HistoryRecord>) second;
        Batcher batchSubscriber = (Batcher) third;

        HistoryRecord upstream = (HistoryRecord) historyRecord;

        // A record joins the current batch only if it matches the first record's number, direction and day.
        boolean groupable = true;
        // The first record into an empty batch always joins it. Later records are compared with
        // the batch's first record, not with the previous one.
        if (currentBatch.size() >= 1) {
            HistoryRecord cursor = currentBatch.get(0);

            Calendar calendar = Calendar.getInstance();

            calendar.setTimeInMillis(cursor.endTime);
            int dayCursor = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

            calendar.setTimeInMillis(upstream.endTime);
            int dayUpstream = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

            // Only outgoing versus not outgoing is compared, so incoming and missing calls can
            // share a batch.
            boolean isCursorOutgoing = cursor.source == CallType.OUTGOING;
            boolean isUpstreamOutgoing = upstream.source == CallType.OUTGOING;

            // Numbers are compared in digit-only form, so formatting differences do not split a
            // batch.
            String cursorDigitsOnly = cursor.number.digitsOnly();
            String upstreamDigitsOnly = upstream.number.digitsOnly();

            groupable =
                    cursorDigitsOnly.equals(upstreamDigitsOnly)
                            && isCursorOutgoing == isUpstreamOutgoing
                            && dayCursor == dayUpstream;
        }

        if (!groupable) {
            // A copy is flushed because currentBatch is cleared and reused. The record that broke
            // the batch then starts the next one, and the open batch is never flushed here.
            batchSubscriber.flush(new ArrayList<>(currentBatch));
            currentBatch.clear();
        }

        currentBatch.add(upstream);
    }

    @Override
    public final Object apply(Object input) {
        // Type 1 inserts an event, type 2 runs a statement and then cleans up, type 3 reads
        // events, and any other type builds a store snapshot.
        switch (this.type) {
            case 1: {
                SqliteEventStoreDb sqliteEventStoreDb = (SqliteEventStoreDb) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                EventRecord eventRecord = (EventRecord) this.third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding defaultEncoding = SqliteEventStoreDb.DEFAULT_ENCODING;
                // Bytes in use are page_count times page_size; for example, 1,000 pages of 4,096
                // bytes is 4,096,000. At or above the limit, the event is recorded as dropped and
                // -1 is returned instead of a row id.
                long maxStorage = sqliteEventStoreDb.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * sqliteEventStoreDb.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreLimits storeLimits = sqliteEventStoreDb.limits;
                if (maxStorage >= storeLimits.maxStorage) {
                    sqliteEventStoreDb.execute(new EventDroppedEvent(1L, eventRecord.transportName, DropReason.CACHE_FULL));
                    return -1L;
                }
                // From here on, maxStorage holds the context row id. It comes from an existing row
                // or from a fresh insert with next_request_ms 0.
                Long contextId = SqliteEventStoreDb.findContextId(database, transportContext);
                if (contextId != null) {
                    maxStorage = contextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapper.toInteger(transportContext.priority)));
                    contentValues.put("next_request_ms", 0);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    maxStorage = database.insert("transport_contexts", null, contentValues);
                }
                byte[] payloadBytes = eventRecord.payload.bytes;
                boolean inline = payloadBytes.length <= storeLimits.maxPayloadSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(maxStorage));
                eventValues.put("transport_name", eventRecord.transportName);
                eventValues.put("timestamp_ms", Long.valueOf(eventRecord.timestampMs));
                eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMs));
                eventValues.put("payload_encoding", eventRecord.payload.encoding.name);
                eventValues.put("code", eventRecord.code);
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                long insert = database.insert("events", null, eventValues);
                if (!inline) {
                    // Payloads above the inline limit are stored in numbered chunks.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / storeLimits.maxPayloadSize);
                    // sequence_num starts at 1. Case 3 rebuilds the payload by sorting chunks on
                    // this column, so it decides the byte order.
                    for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNum - 1) * storeLimits.maxPayloadSize, Math.min(sequenceNum * storeLimits.maxPayloadSize, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one row linked by the new event id. An empty map
                // adds no rows.
                for (Object item : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(insert);
            }
            case 2: {
                SqliteEventStoreDb sqliteEventStoreDb = (SqliteEventStoreDb) this.first;
                String statement = (String) this.second;
                String query = (String) this.third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding defaultEncoding = SqliteEventStoreDb.DEFAULT_ENCODING;
                sqliteEventStoreDb.getClass();
                // The statement runs before the query, so the query sees its effect.
                database.compileStatement(statement).execute();
                SqliteEventStoreDb.mapCursor(database.rawQuery(query, null), new SqlAction(sqliteEventStoreDb, 2));
                // This runs after the cursor mapping, so those rows are read before events with 16
                // or more attempts are deleted.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 3: {
                SqliteEventStoreDb sqliteEventStoreDb = (SqliteEventStoreDb) this.first;
                List list = (List) this.third;
                TransportContext transportContext = (TransportContext) this.second;
                Cursor cursor = (Cursor) input;
                Encoding defaultEncoding = SqliteEventStoreDb.DEFAULT_ENCODING;
                sqliteEventStoreDb.getClass();
                // Column order assumed: 0 id, 1 transport_name, 2 timestamp_ms, 3 uptime_ms, 4
                // payload_encoding, 5 payload, 6 code, 7 inline.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder(3);
                    eventBuilder.metadata = new HashMap();
                    eventBuilder.setTransportName(cursor.getString(1));
                    eventBuilder.timestampMs = cursor.getLong(2);
                    eventBuilder.uptimeMs = cursor.getLong(3);
                    String encodingName = cursor.getString(4);
                    // A null encoding name falls back to the default encoding.
                    Encoding payloadEncoding = encodingName == null ? SqliteEventStoreDb.DEFAULT_ENCODING : new Encoding(encodingName);
                    // Payloads that are not inline are rebuilt from event_payloads in sequence_num
                    // order.
                    eventBuilder.setEncodedPayload(inline ? new EncodedPayload(payloadEncoding, cursor.getBlob(5)) : new EncodedPayload(payloadEncoding, (byte[]) SqliteEventStoreDb.mapCursor(sqliteEventStoreDb.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new ToBytesFunction(14))));
                    // A null code leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    list.add(new StoredEvent(eventId, transportContext, eventBuilder.build()));
                }
                return null;
            }
            default: {
                SqliteEventStoreDb sqliteEventStoreDb = (SqliteEventStoreDb) this.first;
                Map map = (Map) this.second;
                r result = (r) this.third;
                Cursor cursor = (Cursor) input;
                Encoding defaultEncoding = SqliteEventStoreDb.DEFAULT_ENCODING;
                sqliteEventStoreDb.getClass();
                // Each row is a name, a reason code and a count. Rows are grouped into one
                // DroppedEvent list per name.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Code 0 and any code outside 1–6 both map to REASON_UNKNOWN, but only codes
                    // outside 1–6 are logged.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            TransportLog.log("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    if (!map.containsKey(name)) {
                        map.put(name, new ArrayList<>());
                    }
                    ((List) map.get(name)).add(new DroppedEvent(droppedCount, reason));
                }
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int batchValue = EventBatch.STATIC_VALUE;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    EventBatch eventBatch = new EventBatch(key, Collections.unmodifiableList(value));
                    ((List) result.x).add(eventBatch);
                }
                // The counted time window runs from 0 to the current time.
                long now = ((TimeSource) sqliteEventStoreDb.timeSource).now();
                result.w = (TimeSnapshot) sqliteEventStoreDb.execute(new CountRequest(0, now));
                int metricsValue = StoreMetrics.STATIC_VALUE;
                Builder builder = new Builder(14);
                // Usage is page_size times page_count, reported against
                // StoreLimits.DEFAULT.maxStorage.
                long pageCount = sqliteEventStoreDb.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = sqliteEventStoreDb.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorage = StoreLimits.DEFAULT.maxStorage;
                builder.value = new StorageUsage(usedBytes, maxStorage);
                result.y = new StoreMetrics((StorageUsage) builder.value);
                result.v = (String) sqliteEventStoreDb.idSupplier.get();
                return new EventStoreSnapshot((TimeSnapshot) result.w, Collections.unmodifiableList((List) result.x), (StoreMetrics) result.y,
                        (String) result.v);
            }
        }
    }

    @Override
    public final void querySkuDetails(ResultEmitter emitter) {
        ConfigOwner configOwner = (ConfigOwner) first;
        String itemType = (String) second;
        String skuId = (String) third;
        List skuIds = j4_2.l(skuId);
        DebugLog.logDebug("querySkuDetailsAsync()");
        ArrayList skuList = new ArrayList<>(skuIds);
        QueryParams queryParams = new QueryParams(0);
        queryParams.skuType = itemType;
        queryParams.skuList = skuList;
        DispatchingCallback queryCallback = new DispatchingCallback(configOwner, 12, queryParams);
        Mapper mapper = new Mapper(0, queryCallback);
        ListenerAdapter identityAdapter = new ListenerAdapter(3, Transformer.IDENTITY);
        ce.c_2 zipper = new ce.c_2(mapper, identityAdapter, 1);
        SkuSupplier skuSupplier = new SkuSupplier(skuId, 1);
        ListenerAdapter supplierAdapter = new ListenerAdapter(4, skuSupplier);
        Subscribable source = new TaskSource(zipper, supplierAdapter, 0);
        SkuDetailsHandler nextHandler = new SkuDetailsHandler(emitter, 0);
        ListenerAdapter nextAdapter = new ListenerAdapter(5, nextHandler);
        SkuDetailsHandler errorHandler = new SkuDetailsHandler(emitter, 1);
        ListenerAdapter errorAdapter = new ListenerAdapter(6, errorHandler);
        PurchaseQueryListener completeListener = new PurchaseQueryListener(emitter);
        source.subscribe(new ResultCallbacks(nextAdapter, errorAdapter, completeListener));
    }

    @Override
    public final Object openInvalidationStream(TaskHandle task) {
        boolean sameVersion = false;
        switch (this.type) {
            case 5: {
                ConfigUpdateListener configUpdateListener = (ConfigUpdateListener) this.first;
                TaskHandle updateTask = (TaskHandle) this.second;
                TaskHandle currentTask = (TaskHandle) this.third;
                configUpdateListener.getClass();
                // No fetch happens when the update task failed or returned null; the result is
                // then FALSE.
                if (updateTask.isSuccessful() && updateTask.getResult() != null) {
                    ConfigUpdate configUpdate = (ConfigUpdate) updateTask.getResult();
                    // If the current task failed, the fetch still goes ahead. Only a matching
                    // version skips it.
                    if (currentTask.isSuccessful()) {
                        ConfigUpdate currentUpdate = (ConfigUpdate) currentTask.getResult();
                        if (currentUpdate != null && configUpdate.version.equals(currentUpdate.version)) {
                            sameVersion = true;
                        }
                        if (sameVersion) {
                            return TaskResults.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigFetcher configFetcher = configUpdateListener.fetcher;
                    configFetcher.getClass();
                    Executor executor = configFetcher.executor;
                    // Fetches on the fetcher's executor, continues there with h_2, then notifies
                    // the listener on the listener's own executor.
                    return TaskResults.call(executor, new TaskRunnable(configFetcher, 2, configUpdate)).continueWith(executor, new h_2(configFetcher, configUpdate)).addOnSuccessListener(configUpdateListener.executor, new UpdateListenerStep(configUpdateListener));
                }
                return TaskResults.forResult(Boolean.FALSE);
            }
            default: {
                ConfigRealtimeClient configRealtimeClient = (ConfigRealtimeClient) this.first;
                TaskHandle tokenTask = (TaskHandle) this.second;
                TaskHandle idTask = (TaskHandle) this.third;
                int[] codes = ConfigRealtimeClient.codes;
                configRealtimeClient.getClass();
                // A token failure is reported before the installation id is checked.
                if (!tokenTask.isSuccessful()) {
                    return TaskResults.forException(new ConnectionException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                if (idTask.isSuccessful()) {
                    HttpURLConnection httpURLConnection;
                    try {
                        URL url = null;
                        try {
                            String namespace = configRealtimeClient.namespace;
                            FirebaseApp firebaseApp = configRealtimeClient.firebaseApp;
                            firebaseApp.b();
                            // The project id is group 1 of the pattern. With no match, the URL
                            // gets the text "null" in its place.
                            Matcher matcher = ConfigRealtimeClient.PROJECT_ID_PATTERN.matcher(firebaseApp.c.b);
                            url = new URL(String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations", matcher.matches() ? matcher.group(1) : null, namespace));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                        String token = ((AuthToken) tokenTask.getResult()).token;
                        configRealtimeClient.connect(httpURLConnection, (String) idTask.getResult(), token);
                    } catch (IOException e) {
                        // Open and connect failures come back as a failed task, not as a thrown
                        // exception.
                        return TaskResults.forException(new ConnectionException("Failed to open HTTP stream connection", e));
                    }
                    return TaskResults.forResult(httpURLConnection);
                }
                return TaskResults.forException(new ConnectionException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
            }
        }
    }

    @Override
    public final void publishRolloutsState(Object value) {
        ScopeEnvironment scopeEnvironment = (ScopeEnvironment) this.first;
        TaskHandle task = (TaskHandle) this.second;
        Subscriber subscriber = (Subscriber) this.third;
        ConfigUpdate configUpdate = (ConfigUpdate) value;
        scopeEnvironment.getClass();
        try {
            // The update published is the one held by task. A null result publishes nothing.
            ConfigUpdate currentUpdate = (ConfigUpdate) task.getResult();
            if (currentUpdate != null) {
                ((Executor) scopeEnvironment.table).execute(new SubscriberNotifier(subscriber, ((Encoder) scopeEnvironment.binder).encode(currentUpdate), 0));
            }
        } catch (RolloutsException e) {
            // The exception is swallowed so the subscription keeps receiving later updates.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public final void loadDeviceRecords(EventCallback eventCallback) {
        switch (this.type) {
            case 8: {
                BillingCallLogger billingCallLogger = (BillingCallLogger) this.first;
                String selection = (String) this.second;
                List selectionList = (List) this.third;
                billingCallLogger.getClass();
                // Returns at most 300 rows, newest first by date.
                Uri uri = CallLog.Calls.CONTENT_URI.buildUpon().appendQueryParameter("limit", "300").build();
                String[] selectionArgs = (String[]) selectionList.toArray(new String[0]);
                Bundle bundle = new Bundle();
                if (selection != null) {
                    bundle.putString("android:query-arg-sql-selection", selection);
                }
                if (selectionArgs != null) {
                    bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                }
                bundle.putString("android:query-arg-sql-sort-order", "date DESC");
                Cursor cursor = ((ContentResolver) billingCallLogger.context).query(uri, null, bundle, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String number = cursor.getString(cursor.getColumnIndex("number"));
                        // null, "-1" and "-2" all become an empty number, which skips the
                        // stripping below.
                        if (number == null || number.equals("-1") || number.equals("-2")) {
                            number = "";
                        }
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        int callTypeCode = cursor.getInt(cursor.getColumnIndex("type"));
                        long date = cursor.getLong(cursor.getColumnIndex("date"));
                        long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                        CallType callType = CallType.MISSING;
                        // Only the last digit of the type decides direction: 1 or 11 give
                        // INCOMING, 2 gives OUTGOING, and anything else gives MISSING.
                        int baseType = callTypeCode % 10;
                        CallType resolvedType = baseType != 1 ? baseType != 2 ? callType : CallType.OUTGOING : CallType.INCOMING;
                        if (!number.isEmpty()) {
                            // Drop caller-ID prefixes and anything from '*' or '#' onwards.
                            number = Pattern.compile("^(184|186|#31#|\\*31#)").matcher(number).replaceFirst("");
                            // This must run after the prefix removal so "*31#" is stripped as a
                            // prefix first. For example, "*31#0312" becomes "0312", while
                            // "123*45#6" ends as "123".
                            number = Pattern.compile("\\*.*").matcher(number).replaceFirst("");
                            number = Pattern.compile("#.*").matcher(number).replaceFirst("");
                        }
                        // The call starts at date and lasts duration seconds.
                        eventCallback.onNext(new HistoryRecord(new PhoneNumber(number), name, resolvedType, date, date + duration * 1000L));
                    }
                    cursor.close();
                    eventCallback.onComplete();
                    return;
                }
                // A null cursor ends the stream with an error instead of completion.
                eventCallback.onError(new Throwable("Failed to get history cursor"));
                return;
            }
            case 9: {
                BillingCallLogger billingCallLogger = (BillingCallLogger) this.first;
                Subscribable source = (Subscribable) this.second;
                List list = (List) this.third;
                billingCallLogger.getClass();
                // Type 10 sends each record to accept, which groups records into list. The
                // completion callback shares that list, so the last open group is still there when
                // the source completes.
                StoreTask nextCallback = new StoreTask(10, billingCallLogger, list, eventCallback);
                a0_2 errorCallback = new a0_2(20, eventCallback);
                DispatchingCallback completeCallback = new DispatchingCallback(list, 9, eventCallback);
                source.getClass();
                source.subscribe(new ResultCallbacks(nextCallback, errorCallback, completeCallback));
                return;
            }
            default: {
                t4_2 contactsSource = (t4_2) this.first;
                String selection = (String) this.second;
                String[] selectionArgs = (String[]) this.third;
                Cursor query = ((ContentResolver) contactsSource.w).query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, selectionArgs, null);
                if (query != null) {
                    while (query.moveToNext()) {
                        String displayName = query.getString(query.getColumnIndex("display_name"));
                        String number = query.getString(query.getColumnIndex("data1"));
                        // Integer.MAX_VALUE is kept when the timestamp column cannot be read.
                        long updatedAt = Integer.MAX_VALUE;
                        try {
                            updatedAt = query.getLong(query.getColumnIndex("contact_last_updated_timestamp"));
                        } catch (Exception e) {
                            DebugLog.printDebug(e);
                        }
                        // Rows without a number are skipped.
                        if (number != null && !number.isEmpty()) {
                            eventCallback.onNext(new TimestampedContact(new PhoneNumber(number), displayName, updatedAt));
                        }
                    }
                    query.close();
                }
                // Completes even when the cursor is null, unlike the call-log query, which reports
                // an error.
                eventCallback.onComplete();
                return;
            }
        }
    }

    @Override
    public final Object storeEvent() {
        SqliteEventStore sqliteEventStore = (SqliteEventStore) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventRecord eventRecord = (EventRecord) this.third;
        SqliteEventStoreDb eventStore = (SqliteEventStoreDb) sqliteEventStore.config;
        // The returned row id is discarded, so scheduling still happens when the store was full
        // and returned -1.
        String tag = TransportLog.getTag("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", transportContext.priority, eventRecord.transportName, transportContext.backendName));
        }
        ((Long) eventStore.execute(new StoreTask(eventStore, eventRecord, transportContext, 1))).longValue();
        ((Scheduler) sqliteEventStore.recorder).schedule(transportContext, 1, false);
        return null;
    }
}
