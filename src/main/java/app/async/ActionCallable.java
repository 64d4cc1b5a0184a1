/*
 * Runs one of many unrelated background jobs through a single Callable, chosen by the integer kind
 * fixed at construction: an async loader job, consent and app-instance lookups, cached
 * crash-report handling, blacklist, call and list database reads and writes, and a traced
 * background task. The source is the object the job acts on, and payload carries its argument,
 * cast to whatever type that kind expects. call() switches on kind and, for several kinds, hands
 * off to sendCachedReports, insertRow, runTask or updateRows, which switch on kind again. In each
 * helper the default branch serves the one remaining kind that call() routes there, so a helper
 * must not be called directly with other kinds. Database writes run between beginTransaction and
 * endTransaction, with setTransactionSuccessful only after the write returns, so a throwing write
 * is rolled back.
 */
package app.async;

import tasks.Task;
import tasks.PendingTask;

import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;

import collection.CollectionToken;

import com.google.android.gms.internal.measurement.p8_2;

import dbutil.ContextCompat;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import stdlib.Unit;

import app.logging.Tasks;

import app.store.BillingCallLogger;
import app.store.ViewTagHelper;

import measurement.AdPreferences;
import measurement.AppMetadata;
import measurement.BundleResult;
import measurement.ConsentDao;
import measurement.ConsentRecord;
import measurement.ConsentResult;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementManager;
import measurement.MeasurementService;
import measurement.SettingsStore;
import measurement.Trace;

import db.Database;
import sql.DbSession;

import builders.Builder;

import crash.CrashFileFilter;
import crash.DataCollection;
import crash.ReportManager;
import crash.TaskDispatcher;

import crashfiles.EventBuilder;
import crashfiles.EventBuilderHolder;

import checks.Preconditions;

import background.BackgroundTask;
import background.TaskResult;

import app.lifecycle.TraceFactory;

import cursors.CursorHelper;

import calls.data.CallDatabase;
import calls.CallEntry;

import app.mylist.MyListNumber;
import app.mylist.MyListNumberDao;

import app.calllog.CallLogItem;
import calllog.CallLogItemDao;

import blacklist.BlacklistEntry;
import blacklist.BlacklistService;

import taskstore.TaskDao;
import taskstore.TaskEntry;

import sql.SqlStatement;

import cache.StatementCache;

public final class ActionCallable implements Callable {
    /**
     * Selects the job; kinds 0 to 15 have explicit cases in call(), and any other value, such as
     * the 16 set by the BackgroundTask constructor, takes call()'s default branch.
     */
    public final int kind;
    /**
     * Set only by the three-argument constructor, so it stays null for kinds 0 and 16; it is not
     * final and can be replaced before call() runs.
     */
    public Object payload;
    public final Object source;

    /**
     * Kind 0 needs no payload; call() casts the source back to AsyncJob.
     */
    public ActionCallable(AsyncJob task) {
        this.kind = 0;
        this.source = task;
    }

    public ActionCallable(BackgroundTask backgroundTask) {
        this.kind = 16;
        this.source = backgroundTask;
    }

    /**
     * Source and payload must match the casts of the chosen kind; a mismatch only surfaces as a
     * ClassCastException when call() runs.
     */
    public ActionCallable(Object obj, int i9, Object obj2) {
        this.kind = i9;
        this.payload = obj2;
        this.source = obj;
    }

    /**
     * Kind 5 with payload false deletes cached crash files and returns a completed task; with
     * payload true it releases a data-collection token and chains work onto the stored task. The
     * default branch serves kind 7, which passes a CollectionToken payload to the TaskDispatcher
     * source.
     */
    public final PendingTask sendCachedReports() {
        PendingTask obj;
        Object obj2 = this.source;
        switch (this.kind) {
            case 5:
                // The payload must be a non-null Boolean, or unboxing throws a
                // NullPointerException.
                if (!((Boolean) this.payload).booleanValue()) {
                    // Level 2 is Log.VERBOSE, so this message is only written when verbose logging
                    // is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    BillingCallLogger billingCallLogger = (BillingCallLogger) obj2;
                    ReportManager reportManager = (ReportManager) billingCallLogger.payload;
                    CrashFileFilter crashFileFilter = ReportManager.crashFileFilter;
                    // Deletes each file in filesDir that the crash filter accepts; the result of
                    // each delete is ignored.
                    for (File file : (List<File>) EventBuilder.asList(((File) reportManager.fileStore.filesDir).listFiles(crashFileFilter))) {
                        file.delete();
                    }
                    // After the top-level crash files, clears the event builder's event, session
                    // and compact directories.
                    EventBuilder builder = ((EventBuilderHolder) ((ReportManager) billingCallLogger.payload).eventHolder.value).builder;
                    EventBuilderHolder.deleteAll(EventBuilder.asList(((File) builder.eventDir).listFiles()));
                    EventBuilderHolder.deleteAll(EventBuilder.asList(((File) builder.sessionDir).listFiles()));
                    EventBuilderHolder.deleteAll(EventBuilder.asList(((File) builder.compactDir).listFiles()));
                    ((ReportManager) billingCallLogger.payload).reportQueue.submit(null);
                    // Already completed with null, so callers can chain onto it without waiting.
                    obj = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue = ((Boolean) this.payload).booleanValue();
                    BillingCallLogger billingCallLogger2 = (BillingCallLogger) obj2;
                    DataCollection dataCollection = ((ReportManager) billingCallLogger2.payload).dataCollection;
                    if (!booleanValue) {
                        dataCollection.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // The token is submitted before the continuation is scheduled.
                    dataCollection.tokens.submit(null);
                    Executor executor = (Executor) ((ReportManager) billingCallLogger2.payload).executorHolder.executor;
                    // The continuation runs on the report manager's executor and receives this
                    // callable and that executor; the returned task is the chained one.
                    obj = ((Task) billingCallLogger2.context).continueWithTask(executor, new ViewTagHelper(this, executor, 0));
                }
                return obj;
            default:
                return TaskDispatcher.dispatch((TaskDispatcher) obj2, (CollectionToken) this.payload);
        }
    }

    /**
     * Each branch inserts the payload through its DAO's adapter and returns the new row id boxed
     * as a Long. The default branch serves kind 15 (TaskDao with TaskEntry). If the insert throws,
     * setTransactionSuccessful is skipped and endTransaction in finally discards the write.
     */
    public final Long insertRow() {
        int i9 = this.kind;
        Object obj = this.source;
        switch (i9) {
            default:
                TaskDao taskDao = (TaskDao) obj;
                Database database = taskDao.database;
                // Begun before the try, so endTransaction only runs for a transaction that
                // actually started.
                database.beginTransaction();
                try {
                    Long valueOf = Long.valueOf(((TaskDao) obj).insertionAdapter.insertAndGetId((TaskEntry) this.payload));
                    ((TaskDao) obj).database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    database.endTransaction();
                }
            // Kind 11 inserts a CallEntry through CallDatabase.
            case 11:
                CallDatabase callDatabase = (CallDatabase) obj;
                Database database2 = callDatabase.database;
                database2.beginTransaction();
                try {
                    Long valueOf2 = Long.valueOf(((CallDatabase) obj).insertAction.insertAndGetId((CallEntry) this.payload));
                    ((CallDatabase) obj).database.setTransactionSuccessful();
                    return valueOf2;
                } finally {
                    database2.endTransaction();
                }
            // Kind 12 inserts a MyListNumber.
            case 12:
                MyListNumberDao myListNumberDao = (MyListNumberDao) obj;
                Database database3 = myListNumberDao.database;
                database3.beginTransaction();
                try {
                    Long valueOf3 = Long.valueOf(((MyListNumberDao) obj).insertionAdapter.insertAndGetId((MyListNumber) this.payload));
                    ((MyListNumberDao) obj).database.setTransactionSuccessful();
                    return valueOf3;
                } finally {
                    database3.endTransaction();
                }
            // Kind 14 inserts a CallLogItem.
            case 14:
                CallLogItemDao callLogItemDao = (CallLogItemDao) obj;
                Database database4 = callLogItemDao.database;
                database4.beginTransaction();
                try {
                    Long valueOf4 = Long.valueOf(((CallLogItemDao) obj).insertionAdapter.insertAndGetId((CallLogItem) this.payload));
                    ((CallLogItemDao) obj).database.setTransactionSuccessful();
                    return valueOf4;
                } finally {
                    database4.endTransaction();
                }
        }
    }

    /**
     * Returns a value whose type depends on kind: null, a BundleResult, a query result, a String
     * id, a PendingTask, a BlacklistEntry, a row count or id, Unit, or the background result.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int i9 = this.kind;
        Object obj = this.source;
        Bundle bundle = null;
        Object result = null;
        switch (i9) {
            case 0: {
                AsyncJob asyncJob = (AsyncJob) obj;
                // Marked as invoked before any work starts, even if the load later fails.
                asyncJob.invoked.set(true);
                try {
                    // background thread priority
                    android.os.Process.setThreadPriority(10);
                    ((AsyncJob) obj).tracker.loadInBackground();
                    // Flushes binder commands queued by this thread before the result is posted.
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    // On failure, the job is flagged cancelled and the error is rethrown, but
                    // finally still posts a null result, so MessageHandler's cancelled path runs
                    // and the latch is counted down.
                    try {
                        ((AsyncJob) obj).cancelled.set(true);
                        throw th;
                    } finally {
                        asyncJob.postResult(null);
                    }
                }
                // Success also posts null; loadInBackground's own return value is not forwarded.
                asyncJob.postResult(null);
                return null;
            }
            // Kind 1 builds a consent Bundle for the app id in the AppMetadata payload. When no
            // config exists for that id, it returns a BundleResult that wraps null.
            case 1: {
                MeasurementService measurementService = (MeasurementService) obj;
                measurementService.manager.ensureStarted();
                String appId = ((AppMetadata) this.payload).appId;
                MeasurementManager manager = measurementService.manager;
                // These checks must pass on the worker thread before any store is read.
                manager.scheduler().checkOnWorkerThread();
                manager.checkInitialized();
                p8_2.a();
                SettingsStore settingsStore = manager.settingsStore;
                MeasurementManager.requireInitialized(settingsStore);
                if (settingsStore.getConfig(appId) != null) {
                    bundle = new Bundle();
                    ConsentSettings consentSettings = manager.getConsentSettings(appId);
                    // stored consent states
                    Bundle storedConsent = new Bundle();
                    // Only consent types with a non-null state are written, as "granted" or
                    // "denied" under the type's key; unset types are left out.
                    for (Map.Entry entry : (Set<Map.Entry>) consentSettings.consents.entrySet()) {
                        Boolean value = (Boolean) entry.getValue();
                        if (value != null) {
                            storedConsent.putString(((ConsentType) entry.getKey()).key,
                                    value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    // Stored states go in first, so a resolved state under the same key overwrites
                    // them in the next putAll.
                    bundle.putAll(storedConsent);
                    // resolved consent states
                    ConsentResult consentResult = manager.resolveConsent(appId, manager.getDmaSettings(appId), consentSettings, new Builder(17));
                    Bundle resolvedConsent = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) consentResult.consents.entrySet()) {
                        Boolean value = (Boolean) entry.getValue();
                        if (value != null) {
                            resolvedConsent.putString(((ConsentType) entry.getKey()).key,
                                    value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    Boolean dmaRegion = consentResult.dmaRegion;
                    if (dmaRegion != null) {
                        // Written as "true" or "false", and only when the region is known.
                        resolvedConsent.putString("is_dma_region", dmaRegion.toString());
                    }
                    String cpsDisplay = consentResult.cpsDisplay;
                    if (cpsDisplay != null) {
                        resolvedConsent.putString("cps_display_str", cpsDisplay);
                    }
                    bundle.putAll(resolvedConsent);
                    AdPreferences adPreferences = manager.adPreferences;
                    MeasurementManager.requireInitialized(adPreferences);
                    // Denied when personalization is blocked. Otherwise the "_npa" user property
                    // decides: a value of 1L means denied and any other value means granted. With
                    // no record, the default consent for AD_PERSONALIZATION decides. Example: no
                    // record and no default grant gives "denied".
                    boolean denied;
                    if (!adPreferences.isPersonalizationBlocked(appId)) {
                        ConsentDao consentDao = manager.consentDao;
                        MeasurementManager.requireInitialized(consentDao);
                        ConsentRecord record = consentDao.getUserProperty(appId, "_npa");
                        if (record != null) {
                            denied = record.value.equals(1L);
                        } else if (settingsStore.isDefaultConsentGranted(appId, ConsentType.AD_PERSONALIZATION)) {
                            denied = false;
                        } else {
                            denied = true;
                        }
                    } else {
                        denied = true;
                    }
                    // Written last, so it replaces any earlier entry under the same key.
                    bundle.putString("ad_personalization", denied ? "denied" : "granted");
                }
                return new BundleResult(bundle);
            }
            // Kind 2 starts the manager and returns the DAO's rows for the app id String in the
            // payload.
            case 2: {
                MeasurementService measurementService = (MeasurementService) obj;
                measurementService.manager.ensureStarted();
                ConsentDao consentDao = measurementService.manager.consentDao;
                MeasurementManager.requireInitialized(consentDao);
                return consentDao.queryByAppId((String) this.payload);
            }
            // Kind 3 returns the app instance id only when both the stored settings and the
            // consent string carried in the payload grant analytics storage; otherwise it logs and
            // returns null. An empty app id fails checkNotEmpty before anything is read.
            case 3: {
                MeasurementManager manager = (MeasurementManager) obj;
                String appId = ((AppMetadata) this.payload).appId;
                Preconditions.checkNotEmpty(appId);
                if (manager.getConsentSettings(appId).isAnalyticsStorageGranted()
                        && ConsentSettings.parse(100, ((AppMetadata) this.payload).consentString).isAnalyticsStorageGranted()) {
                    result = manager.ensureAppEntry((AppMetadata) this.payload).getAppInstanceId();
                } else {
                    manager.logger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                }
                return result;
            }
            // Kinds 4 and 6 run through runTask and return null; kinds 5 and 7 return
            // sendCachedReports' task.
            case 4:
                runTask();
                return null;
            case 5:
                return sendCachedReports();
            case 6:
                runTask();
                return null;
            case 7:
                return sendCachedReports();
            // Kind 8 runs the session's query and maps only the first row to a BlacklistEntry;
            // with no rows it returns null. callerid and source_list may be null, but modified is
            // read as a long.
            case 8: {
                Cursor cursor = ContextCompat.query(((BlacklistService) obj).database, (DbSession) this.payload);
                try {
                    int callerIdIndex = CursorHelper.columnIndex(cursor, "callerid");
                    int sourceListIndex = CursorHelper.columnIndex(cursor, "source_list");
                    int modifiedIndex = CursorHelper.columnIndex(cursor, "modified");
                    if (cursor.moveToFirst()) {
                        String callerId = cursor.isNull(callerIdIndex) ? null : cursor.getString(callerIdIndex);
                        String sourceList = null;
                        if (!cursor.isNull(sourceListIndex)) {
                            sourceList = cursor.getString(sourceListIndex);
                        }
                        long modified = cursor.getLong(modifiedIndex);
                        result = new BlacklistEntry(callerId, sourceList, modified);
                    }
                } finally {
                    // Closing the cursor and releasing the session both happen even if reading a
                    // column throws.
                    cursor.close();
                    ((DbSession) this.payload).release();
                }
                return result;
            }
            // Kinds 9 and 10 go through updateRows; the Unit it returns is replaced by the local
            // one.
            case 9:
                updateRows();
                return unit;
            case 10:
                updateRows();
                return unit;
            // Kinds 11, 12, 14 and 15 all insert through insertRow and return the new row id.
            case 11:
                return insertRow();
            case 12:
                return insertRow();
            // Kind 13 binds the String payload to placeholder 1 (null binds SQL NULL), runs the
            // update or delete in a transaction and returns the affected row count. The outer
            // finally returns the statement to the cache even if the transaction throws.
            case 13: {
                StatementCache cache = ((MyListNumberDao) obj).statements;
                SqlStatement acquire = cache.acquire();
                String value = (String) this.payload;
                if (value == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, value);
                }
                Integer count;
                try {
                    ((MyListNumberDao) obj).database.beginTransaction();
                    try {
                        count = Integer.valueOf(acquire.executeUpdateDelete());
                        ((MyListNumberDao) obj).database.setTransactionSuccessful();
                    } finally {
                        ((MyListNumberDao) obj).database.endTransaction();
                    }
                } finally {
                    cache.release(acquire);
                }
                return count;
            }
            case 14:
                return insertRow();
            case 15:
                return insertRow();
            // Kind 16 and any other unlisted kind run a traced background task. doInBackground is
            // skipped when the task is already cancelled, leaving the result null. If
            // doInBackground throws, the exception escapes before trace.stop and no message is
            // posted.
            default: {
                BackgroundTask backgroundTask = (BackgroundTask) obj;
                backgroundTask.invoked.set(true);
                // background thread priority
                android.os.Process.setThreadPriority(10);
                // Requires the BackgroundTask to also be a TraceFactory, or this cast throws.
                TraceFactory traceFactory = (TraceFactory) backgroundTask;
                Trace trace = traceFactory.createTrace("doInBackground");
                if (!traceFactory.cancelled.get()) {
                    result = traceFactory.owner.doInBackground();
                }
                trace.stop();
                Object[] results = {result};
                TaskResult taskResult = new TaskResult(backgroundTask, results);
                // Message what 1 carries the TaskResult to the static handler, where
                // MessageHandler's mode 2 reports success or cancellation to the owning kit.
                BackgroundTask.handler.obtainMessage(1, taskResult).sendToTarget();
                return result;
            }
        }
    }

    /**
     * Kind 4 runs the Runnable payload on the calling thread; the default branch serves kind 6,
     * which finalizes the sessions of the ReportManager source for the String payload, passing
     * Boolean.FALSE.
     */
    public final void runTask() {
        switch (this.kind) {
            case 4:
                ((Runnable) this.payload).run();
                return;
            default:
                ReportManager.finalizeSessions((ReportManager) this.source, (String) this.payload, Boolean.FALSE);
                return;
        }
    }

    /**
     * Kind 9 binds the payload to placeholder 1 and runs one update or delete in a transaction,
     * discarding the affected row count. The default branch serves kind 10, which inserts the List
     * payload through entryDao in one transaction, so a throwing insertAll commits none of the
     * rows.
     */
    public final Unit updateRows() {
        int i9 = this.kind;
        Object obj = this.source;
        Unit unit = Unit.INSTANCE;
        switch (i9) {
            case 9:
                BlacklistService blacklistService = (BlacklistService) obj;
                StatementCache cache = blacklistService.statements;
                // Both locals refer to the same statements cache, so the statement is released to
                // the cache it was acquired from.
                StatementCache cache2 = blacklistService.statements;
                SqlStatement acquire = cache.acquire();
                Object obj2 = this.payload;
                if (obj2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, (String) obj2);
                }
                try {
                    ((BlacklistService) obj).database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        ((BlacklistService) obj).database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((BlacklistService) obj).database.endTransaction();
                    }
                } finally {
                    cache2.release(acquire);
                }
            default:
                BlacklistService blacklistService2 = (BlacklistService) obj;
                Database database = blacklistService2.database;
                database.beginTransaction();
                try {
                    ((BlacklistService) obj).entryDao.insertAll((List) this.payload);
                    ((BlacklistService) obj).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
        }
    }
}
