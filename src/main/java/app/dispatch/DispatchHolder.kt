/*
 * Holds one target object, chosen at construction together with an integer kind, and runs many
 * unrelated operations that each cast that target to the type they need. These include protobuf
 * field writes through an output object, analytics session tracking and log routing, JSON
 * encoding, dialog confirmation, crash-report executor dispatch, and a phone-number cache kept in
 * a database. Each constructor sets kind and target together. Only onConfirm reads the kind; most
 * other methods rely on the caller having built the holder around the right target type, and a
 * mismatch throws ClassCastException. The session methods share state through the tracker's prefs:
 * checkSessionStart and checkForegroundState raise the start-new-session flag, and startSession
 * clears it.
 */
package app.dispatch

import tasks.PendingTask

import android.app.ActivityManager
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.a1_2
import androidx.appcompat.widget.s1_2
import androidx.datastore.preferences.protobuf.l1_2
import androidx.datastore.preferences.protobuf.q_2

import com.google.android.gms.internal.measurement.qa_2
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.navigation.NavigationView

import crashcore.CrashCoreContext
import crashreport.store.FabricLogger
import crashcore.QueuedRunnable
import crashreport.store.SessionFinalizeCallable

import accessibility.NodeInfo
import accessibility.NodeProviderBridge
import actions.ActionHandler
import adapters.FunctionAdapter
import content.LegacyContentInfoBuilder
import content.PlatformContentInfoBuilder
import crashreport.store.CrashController
import crashhandling.CrashReportTask
import crashhandling.TaskAwaiter
import daocalls.DaoInsertCall
import dbexec.QueryRunner
import events.EventListener
import factory.InstanceFactory
import functions.Callback
import input.ConfirmListener
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import app.lifecycle.CurrentActivityHolder
import menu.ItemMenu
import menu.ItemMenuCallback
import app.number.PhoneEntry
import screens.ChoiceDialog
import screens.TextEntryDialog
import settings.SettingsProvider
import sql.DbSession
import yellowpages.CachedNumber
import yellowpages.CachedNumberQuery
import yellowpage.YellowPageCacheDao

import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Field
import java.util.ArrayDeque
import java.util.HashMap
import java.util.TreeSet
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import measurement.LogChannel
import measurement.LogLevelMapping
import measurement.MeasurementFlags
import measurement.MeasurementHost
import measurement.MeasurementService
import measurement.SessionTracker

/**
 * One class serves every kind by implementing all the listener and factory interfaces at once. A
 * given instance only answers correctly for the interface methods that match its target.
 */
class DispatchHolder : s1_2, a1_2, EventListener, ItemMenuCallback, ConfirmListener, ActionHandler, InstanceFactory,
    common.TextChangeListener {
    /**
     * Tells onConfirm which dialog type the target is: 28 means a ChoiceDialog, and any other
     * value means a TextEntryDialog.
     */
    var kind: Int
    /**
     * The shared object that every method casts to its own expected type. It is null for kind 21
     * when built through the Int-only constructor.
     */
    @JvmField var target: Any? = null

    /** The same value as the [target] field (Java reads both forms). */
    fun getTarget(): Any? = target

    /**
     * Kinds 6, 8 and 21 get special targets and every other kind gets an empty ArrayDeque. For
     * example, kind 8 starts with an empty HashMap and kind 3 starts with an empty deque.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> {
                // The bridge receives this holder, so the holder must already exist before the
                // bridge is made.
                target = NodeProviderBridge(this)
                this.kind = kind
            }

            8 -> {
                this.target = HashMap<Any?, Any?>()
                this.kind = kind
            }

            21 -> {
                this.kind = kind
            }

            else -> {
                this.target = ArrayDeque<Any?>()
                this.kind = kind
            }
        }

    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds kind 5 around a content-info builder. The platform builder is used on Android 12 (API
     * S) and later, and the legacy builder on older releases.
     */
    constructor(data: ClipData, flags: Int) : this(5, null) {
        val codeStep = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PlatformContentInfoBuilder(
            data,
            flags
        ) else LegacyContentInfoBuilder(data, flags)
        target = codeStep
    }

    /**
     * A null output throws NullPointerException("output") before anything is stored. The output's
     * c field then points back to this holder, and writeGroupFields depends on that link when it
     * hands output.c to the schema.
     */
    constructor(output: q_2?) : this(7, output ?: throw NullPointerException("output")) {
        output!!.c = this
    }

    constructor(group: MaterialButtonToggleGroup) : this(15, group)

    constructor(context: CrashCoreContext) : this(11, context)

    constructor(o: Any?) : this(21)

    /**
     * Kind 21 for a screen's context: the target is an empty list of tab pages made in it.
     */
    constructor(context: android.content.Context) : this(21, z9.c_2(context))

    constructor(field: Field) : this(22, field)

    constructor(dao: YellowPageCacheDao) : this(26, dao)

    constructor(callback: Callback) : this(25, FunctionAdapter(callback))

    /**
     * Calls the same method as writeFixed64Value and writeDouble.
     */
    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).M(fieldNumber, value)
    }

    /**
     * The message must be castable to b_2, or a ClassCastException is thrown before anything is
     * written.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: l1_2?, message: Any?) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).Q(
            fieldNumber,
            message as androidx.datastore.preferences.protobuf.b_2,
            schema
        )
    }

    /**
     * Calls the same method as writeFixed32Value and writeFloat.
     */
    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).K(fieldNumber, value)
    }

    /**
     * Passes the value through unchanged; writeSInt64 applies ZigZag before making this same call.
     */
    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).X(fieldNumber, value)
    }

    // ZigZag encoding before writing as a varint
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).V(
            fieldNumber,
            value shr 31 xor (value shl 1)
        )
    }

    // ZigZag encoding before writing as a varint
    @Throws(IOException::class)
    fun writeSInt64(registry: Int, value: Long) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).X(
            registry,
            value shr 63 xor (value shl 1)
        )
    }

    /**
     * Sends the value as is. writeSInt32 applies ZigZag before the same call, so -1 becomes (-1
     * shr 31) xor (-1 shl 1) = -1 xor -2 = 1, and 1 becomes 0 xor 2 = 2.
     */
    @Throws(IOException::class)
    fun writeInt32(registry: Int, value: Int) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).V(registry, value)
    }

    /**
     * Sends the value unchanged. The ZigZag form in writeSInt64 maps -1L to 1L and 2L to 4L before
     * the same call.
     */
    @Throws(IOException::class)
    fun writeInt64(registry: Int, value: Long) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).X(registry, value)
    }


    /**
     * The worker-thread and initialization checks come first, so they throw before any pref is
     * touched.
     */
    fun checkSessionStart(flag: Boolean, currentTime: Long) {
        (target as SessionTracker).checkOnWorkerThread()
        (target as SessionTracker).checkInitialized()
        // The last-activity time is written only after this test, so the test runs before this
        // call's timestamp is stored.
        if ((target as SessionTracker).prefs().isSessionExpired(currentTime)) {
            (target as SessionTracker).prefs().startNewSession.set(true)
            qa_2.a()
            // A storage reset happens only on expiry and only when the sessionReset flag is on.
            if ((target as SessionTracker).config().isFlagEnabled(null, MeasurementFlags.sessionReset)) {
                (target as SessionTracker).storage().reset()
            }
        }
        (target as SessionTracker).prefs().lastActivityTime.set(currentTime)
        // This also catches a flag left true from an earlier call, for example when startSession
        // returned early because the service was disabled.
        if ((target as SessionTracker).prefs().startNewSession.get()) {
            startSession(currentTime)
        }
    }

    /**
     * Unlike checkSessionStart, this method leaves the last-activity time alone and uses the wall
     * clock instead of a passed time.
     */
    fun checkForegroundState() {
        (target as SessionTracker).checkOnWorkerThread()
        if ((target as SessionTracker).prefs().isSessionExpired(
                System.currentTimeMillis()
            )
        ) {
            (target as SessionTracker).prefs().startNewSession.set(true)
            val runningAppProcessInfo: ActivityManager.RunningAppProcessInfo =
                ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is the platform's foreground importance value. In the background the flag stays
            // set, so the session starts on a later checkSessionStart.
            if (runningAppProcessInfo.importance == 100) {
                (target as SessionTracker).logger().debug.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * The level is 1-based: level - 1 indexes LogLevelMapping.ordinals, so level 0 or a level past
     * the table's end fails the lookup.
     */
    fun logMessage(level: Int, message: String?, args: List<*>, fromService: Boolean, remote: Boolean) {
        val m4 = LogLevelMapping.ordinals
        val mappedLevel = m4[level - 1]

        val t3: LogChannel
        // Mapped value 1 means verbose, 2 the error channels, 3 the warning channels, 4 debug, and
        // anything else info.
        when (mappedLevel) {
            1 -> {
                t3 = (target as MeasurementHost).logger().verbose
            }

            2 -> {
                val p = (target as MeasurementHost).logger()
                // fromService wins over remote. With fromService false, a local call picks the
                // local channel, so mapped level 2 with remote=false logs to localError.
                t3 = if (fromService) p.serviceError
                else if (!remote) p.localError
                else p.error
            }

            3 -> {
                val p = (target as MeasurementHost).logger()
                t3 = if (fromService) p.serviceWarning
                else if (!remote) p.localWarning
                else p.warning
            }

            else -> {
                val p = (target as MeasurementHost).logger()
                t3 = if (mappedLevel == 4) p.debug else p.info
            }
        }
        // One to three arguments use the matching method. No arguments, or more than three, log
        // only the message and drop the arguments.
        val size = args.size
        when (size) {
            1 -> {
                t3.logOne(message, args[0])
            }

            2 -> {
                t3.logTwo(message, args[0], args[1])
            }

            3 -> {
                t3.logThree(message, args[0], args[1], args[2])
            }

            else -> t3.log(message)
        }
    }

    /**
     * When the service is disabled, the method returns before clearing startNewSession, so later
     * checks keep retrying.
     */
    fun startSession(createTime: Long) {
        (target as SessionTracker).checkOnWorkerThread()
        if (!((target as SessionTracker).service as MeasurementService).isEnabled()) {
            return
        }
        (target as SessionTracker).prefs().lastActivityTime.set(createTime)
        // The logged time is elapsed time since boot, not createTime.
        val realtime = SystemClock.elapsedRealtime()
        (target as SessionTracker).logger().debug.logOne("Session started, time", realtime)
        // The session id is createTime in whole seconds: 12_345_678 ms gives 12_345. The same
        // value goes into the user property, the pref and the event bundle.
        val seconds = createTime / 1000
        (target as SessionTracker).events().setUserProperty("auto", "_sid", seconds, createTime)
        (target as SessionTracker).prefs().sessionId.set(seconds)
        (target as SessionTracker).prefs().startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", seconds)
        (target as SessionTracker).events().logEvent("auto", "_s", bundle, createTime)
        val d = (target as SessionTracker).prefs().firstReferrer.get()
        // TextUtils.isEmpty treats both null and "" as empty, so the "_ssr" event is logged only
        // when a first referrer is stored.
        if (TextUtils.isEmpty(d)) {
            return
        }
        val bundle2 = Bundle()
        bundle2.putString("_ffr", d)
        (target as SessionTracker).events().logEvent("auto", "_ssr", bundle2, createTime)
    }


    /**
     * An IOException from the encoders is swallowed, and whatever was written before it is
     * returned, possibly an empty string.
     */
    fun serializeToString(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            writeTo(obj, stringWriter)
        } catch (ignored: IOException) {
        }
        return stringWriter.toString()
    }

    @Throws(IOException::class)
    fun writeTo(obj: Any?, writer: Writer?) {
        // The target must be a JsonEncoderConfig. Each call builds a fresh context from that
        // config's encoders, so no state carries over between calls.
        val config = target as JsonEncoderConfig
        val context = JsonEncoderContext(
            writer, config.objectEncoders, config.valueEncoders,
            config.fallbackEncoder, config.ignoreNullValues
        )
        // The context is closed before the flush so that its closing output also reaches the
        // writer.
        context.add(obj)
        context.close()
        context.jsonWriter.flush()
    }

    /** Kind 29: keeps the name typed into the block-number form in the form's MyListNumber. */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing happens if the target is not the binding or its settings is null. Null text
        // stores a null name.
        val settings = (target as? app.databinding.BlockNumberBinding)?.settings ?: return
        settings.name = text?.toString()
    }

    override fun onMenuModeChange(menu: ItemMenu) {
    }

    override fun onMenuItemSelected(menu: ItemMenu, menuItem: MenuItem): Boolean {
        // Throws ClassCastException unless the target is a NavigationView, and always reports the
        // item as not handled.
        target as NavigationView
        return false
    }

    override fun onSecondaryEvent(value: Int) {
    }


    override fun onPrimaryEvent(value: Int) {
    }

    /**
     * Reports every action as not handled, whatever the arguments.
     */
    fun onCommand(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {

        return false
    }

    override fun onConfirm() {
        when (kind) {
            28 -> {
                // The checked id is stored in the view model's selection; without a view model,
                // nothing is stored.
                val checkedRadioButtonId = (target as ChoiceDialog).choices.checkedRadioButtonId
                (target as ChoiceDialog).viewModel?.selection?.update(checkedRadioButtonId)
            }

            else -> {
                // The typed text is copied to the entry only when one is attached; a null entry
                // leaves it unset.
                val text = (target as TextEntryDialog).input.text.toString()
                val entry = (target as TextEntryDialog).entry
                if (entry != null) {
                    entry.text = text
                }
            }
        }
    }

    /**
     * Provides no node for any virtual view id.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocusedNode(focus: Int): NodeInfo? {
        return null
    }


    /**
     * Uses natural ordering, so the elements added must be mutually Comparable.
     */
    override fun createSortedSet(): Any {
        return TreeSet<Any>()
    }

    /**
     * The Future is discarded, so failures inside the runnable are not reported here. After
     * shutdown, the task is dropped and only a debug line is logged.
     */
    fun submitRunnable(runnable: Runnable) {
        try {
            (this.target as ExecutorService).submit(QueuedRunnable(this, 0, runnable))
        } catch (rejected: RejectedExecutionException) {
            (CurrentActivityHolder.current() as FabricLogger).debug(
                "CrashlyticsCore",
                "Executor is shut down because we\'re handling a fatal crash."
            )
        }

    }

    /**
     * Works the same way as submitRunnable but wraps a Callable. A rejected submit is logged and
     * the callable never runs.
     */
    fun submitCallable(callable: Callable<*>) {
        try {
            (this.target as ExecutorService).submit(SessionFinalizeCallable(this, 0, callable))
        } catch (rejected: RejectedExecutionException) {
            (CurrentActivityHolder.current() as FabricLogger).debug(
                "CrashlyticsCore",
                "Executor is shut down because we\'re handling a fatal crash."
            )
        }

    }

    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, error: Throwable) {
        // Locking on the controller makes concurrent uncaught exceptions run one at a time, each
        // waiting for its own report task.
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name
            // Level 3 is the platform debug level, so the message is built but logged only when
            // debug logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null as Throwable?)
            }

            // The timestamp is taken before submission, so the report carries the time of
            // handling, not the time the task runs.
            val currentTimeMillis = System.currentTimeMillis()
            val task: PendingTask? = controller.worker.submitTask(
                CrashReportTask(controller, currentTimeMillis, error, thread, settingsProvider)
            )

            // The method blocks until the task finishes. A timeout and any other failure are
            // logged and not rethrown.
            try {
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }

        }
    }

    /**
     * Returns null on rejection, timeout or failure, so callers cannot tell those cases apart from
     * a callable that itself returned null.
     */
    @Suppress("UNCHECKED_CAST")
    fun executeTask(callable: Callable<*>?): Any? {
        try {
            // Avoid blocking the main thread indefinitely
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // On the main thread the wait is capped at 4 seconds. A longer task raises
                // TimeoutException, which the generic catch logs as a failure.
                return (this.target as ExecutorService).submit(callable as Callable<Any?>?).get(
                    4L,
                    TimeUnit.SECONDS
                )
            } else {
                // Off the main thread, the call waits with no time limit.
                return (this.target as ExecutorService).submit(callable as Callable<Any?>?).get()
            }
        } catch (rejected: RejectedExecutionException) {
            (CurrentActivityHolder.current() as FabricLogger).debug(
                "CrashlyticsCore",
                "Executor is shut down because we\'re handling a fatal crash."
            )
        } catch (e: Exception) {
            (CurrentActivityHolder.current() as FabricLogger).error(
                "CrashlyticsCore",
                "Failed to execute task.",
                e
            )
        }

        return null
    }

    /**
     * Matches on digits only, so differently formatted copies of one number find the same row.
     * Returns null when no fresh row exists.
     */
    suspend fun lookupCachedNumber(entry: PhoneEntry): Serializable? {
        // Only entries cached within the last 30 days
        val since = System.currentTimeMillis() - 2592000000L
        val dao = this.target as YellowPageCacheDao
        val strippedNumber = entry.number.digitsOnly()
        // The 2 matches the two "?" placeholders. The bind indexes below are 1-based, in the order
        // the placeholders appear.
        val query = DbSession.create(
            2,
            "SELECT * FROM yellow_page_cache WHERE strippedNumber = ? AND cached > ?"
        )
        query.bindString(1, strippedNumber)
        query.bindLong(2, since)
        // The signal is never cancelled here, so the query always runs to completion.
        val signal = CancellationSignal()
        val queryCallable = CachedNumberQuery(dao, query, 1)
        val cached = QueryRunner.query(dao.database, signal, queryCallable) as CachedNumber?
        return cached?.toResult()
    }

    /**
     * The returned id is the inserted row id, narrowed to Int through Long, so 5L becomes 5, while
     * values above Int.MAX_VALUE wrap around.
     */
    suspend fun storeCachedEntry(entry: PhoneEntry, flag: Boolean): Serializable? {
        val cacheEntry = CachedNumber(entry, flag)
        val dao = this.target as YellowPageCacheDao
        // A null insert result makes the Number cast below throw before the id is set.
        val rowId = QueryRunner.execute(dao.database, DaoInsertCall(dao, 15, cacheEntry))
        cacheEntry.id = (rowId as Number).toLong().toInt()
        return cacheEntry.toResult()
    }

    /**
     * Like the other writers, this throws ClassCastException unless the holder was built from an
     * output.
     */
    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).G(fieldNumber, value)
    }

    /**
     * The bytes value is passed through without any copy being made here.
     */
    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: androidx.datastore.preferences.protobuf.j_2) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).I(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        // The raw bit pattern keeps NaN payloads exactly as they are and goes through the same
        // call as writeFixed64.
        val output = this.target as androidx.datastore.preferences.protobuf.q_2
        output.M(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Calls the same method as writeInt32Value, not the one used by writeInt32.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).O(fieldNumber, value)
    }

    /**
     * Identical to writeFixed32.
     */
    @Throws(IOException::class)
    fun writeFixed32Value(fieldNumber: Int, value: Int) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).K(fieldNumber, value)
    }

    /**
     * Identical to writeFixed64.
     */
    @Throws(IOException::class)
    fun writeFixed64Value(fieldNumber: Int, value: Long) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).M(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        // floatToRawIntBits keeps the exact 32-bit pattern and sends it through the same call as
        // writeFixed32.
        val output = this.target as androidx.datastore.preferences.protobuf.q_2
        output.K(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(IOException::class)
    fun writeGroupFields(fieldNumber: Int, schema: l1_2, message: Any?) {
        // Unlike writeGroup, this method writes the group's tags itself around the schema's
        // output.
        val output = this.target as androidx.datastore.preferences.protobuf.q_2
        val lite = message as androidx.datastore.preferences.protobuf.b_2
        // Start-group tag, fields, end-group tag
        output.U(fieldNumber, 3)
        // output.c is this holder, linked in the output constructor, so the schema writes the
        // nested fields back through these same methods.
        schema.i(lite, output.c)
        output.U(fieldNumber, 4)
    }

    /**
     * Calls the same method as writeEnum.
     */
    @Throws(IOException::class)
    fun writeInt32Value(fieldNumber: Int, value: Int) {
        (this.target as androidx.datastore.preferences.protobuf.q_2).O(fieldNumber, value)
    }
}
