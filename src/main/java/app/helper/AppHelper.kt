/*
 * Gathers many small callback implementations in one class, AppHelper, and keeps process-wide
 * state and static helpers in its companion. The callbacks include bundle forwarding, encoder
 * registration, casts, a bidi direction test, cipher-suite caching, data migrations, DNS lookup
 * and news work scheduling. The companion's nullable fields license, agreement, apiKey and
 * permission, with the volatile initialized flag, are set from outside and read by canUsePhone and
 * isReady, so any of them left null makes both return false. logEvent builds a Bundle through
 * putTypedValue and sends it through getAnalytics, which needs AppContextHolder.context to be set
 * first. findDomainRule, the index checks, isZeroPrefixed and newCapacity depend only on their
 * arguments, while buildTrieRecursive writes its output into the node buffers it is given.
 */
package app.helper

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import androidutil.CompatUtils
import androidx.appcompat.widget.y3_2
import androidx.datastore.core.DataMigration
import app.init.InitializerApi
import app.agreement.AgreementStore
import analytics.Analytics as AnalyticsEvent
import apikey.ApiKeyStore
import app.di.AppContextHolder
import app.license.LicenseManager
import app.permission.PermissionChecker
import app.permission.PermissionGroup
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.melrovik.tobilaphone.mobile.android.background.NewsWorker
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import app.logging.q9_2

/**
 * Instances hold no fields, so every AppHelper behaves the same; the many named instances in the
 * companion differ only by identity, which matters wherever they are compared or used as keys.
 */
class AppHelper() : qg.k_2, ob.h_2, ob.i_2, c2.e_2, td.b_2, g4.a_2, pe.g_2, j0.f_2, t6.f_2, f3.e_2, tf.b_2,
    tf.m_2, w4.f_2, w4.k3_2, a5.i_2 {

    /**
     * Both arguments are ignored and nothing is stored; the result is the same as calling the
     * no-argument constructor.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this()

    /**
     * A non-null argument that is not a Bundle fails the cast with ClassCastException. A bundle
     * holding the key "google.messenger" is replaced by null before reaching q9_2.k, so such
     * bundles are never forwarded; any other bundle, or null, is passed on unchanged.
     */
    override fun o(response: Any?): a5.t_2 {
        val bundle: Bundle? = response as Bundle?
        if (bundle != null && bundle.containsKey("google.messenger"))
            return q9_2.k(null)
        else
            return q9_2.k(bundle)
    }
    /**
     * The value returned by b is discarded, and each call returns a new t9.a_2 object.
     */
    override fun p(container: y3_2): Any? {
        container.b(s9.f_2::class.java)
        return t9.a_2()
    }
    /**
     * The cast accepts only a Throwable or null; any other value throws ClassCastException before
     * j4_2.n is reached.
     */
    override fun accept(it: Any?) {
        j4_2.n(sd.d_2(it as Throwable?));
    }
    /**
     * The argument must be a z7.d_2 or the cast throws. Each of the 26 encoder objects is
     * registered for exactly two message classes, 52 registrations in all, and no class appears
     * twice. For example b7.t0_2, the type built by buildProcessDetails and getAppProcessDetails,
     * is paired with b7.r.a.
     */
    fun registerEncoders(encoder: y7.a_2) {
        val protobufEncoder = b7.d_2.a
        val encoderRegistry = encoder as z7.d_2
        encoderRegistry.a(b7.g2_2::class.java, protobufEncoder)
        encoderRegistry.a(b7.a0_2::class.java, protobufEncoder)
        var protobufEncoder2 = b7.j_2.a
        encoderRegistry.a(b7.f2_2::class.java, protobufEncoder2)
        encoderRegistry.a(b7.h0_2::class.java, protobufEncoder2)
        var protobufEncoder3 = b7.g_2.a
        encoderRegistry.a(b7.n1_2::class.java, protobufEncoder3)
        encoderRegistry.a(b7.i0_2::class.java, protobufEncoder3)
        var protobufEncoder4 = b7.h_2.a
        encoderRegistry.a(b7.m1_2::class.java, protobufEncoder4)
        encoderRegistry.a(b7.j0_2::class.java, protobufEncoder4)
        var protobufEncoder5 = b7.z_2.a
        encoderRegistry.a(b7.e2_2::class.java, protobufEncoder5)
        encoderRegistry.a(b7.c1_2::class.java, protobufEncoder5)
        var protobufEncoder6 = b7.y_2.a
        encoderRegistry.a(b7.d2_2::class.java, protobufEncoder6)
        encoderRegistry.a(b7.b1_2::class.java, protobufEncoder6)
        var protobufEncoder7 = b7.i_2.a
        encoderRegistry.a(b7.o1_2::class.java, protobufEncoder7)
        encoderRegistry.a(b7.k0_2::class.java, protobufEncoder7)
        var protobufEncoder8 = b7.t_2.a
        encoderRegistry.a(b7.c2_2::class.java, protobufEncoder8)
        encoderRegistry.a(b7.l0_2::class.java, protobufEncoder8)
        var protobufEncoder9 = b7.k_2.a
        encoderRegistry.a(b7.w1_2::class.java, protobufEncoder9)
        encoderRegistry.a(b7.m0_2::class.java, protobufEncoder9)
        var protobufEncoder10 = b7.m_2.a
        encoderRegistry.a(b7.u1_2::class.java, protobufEncoder10)
        encoderRegistry.a(b7.n0_2::class.java, protobufEncoder10)
        var protobufEncoder11 = b7.p_2.a
        encoderRegistry.a(b7.t1_2::class.java, protobufEncoder11)
        encoderRegistry.a(b7.r0_2::class.java, protobufEncoder11)
        var protobufEncoder12 = b7.q_2.a
        encoderRegistry.a(b7.s1_2::class.java, protobufEncoder12)
        encoderRegistry.a(b7.s0_2::class.java, protobufEncoder12)
        var protobufEncoder13 = b7.n_2.a
        encoderRegistry.a(b7.q1_2::class.java, protobufEncoder13)
        encoderRegistry.a(b7.p0_2::class.java, protobufEncoder13)
        var protobufEncoder14 = b7.b_2.a
        encoderRegistry.a(b7.i1_2::class.java, protobufEncoder14)
        encoderRegistry.a(b7.c0_2::class.java, protobufEncoder14)
        var protobufEncoder15 = b7.a_2.a
        encoderRegistry.a(b7.h1_2::class.java, protobufEncoder15)
        encoderRegistry.a(b7.d0_2::class.java, protobufEncoder15)
        var protobufEncoder16 = b7.o_2.a
        encoderRegistry.a(b7.r1_2::class.java, protobufEncoder16)
        encoderRegistry.a(b7.q0_2::class.java, protobufEncoder16)
        var protobufEncoder17 = b7.l_2.a
        encoderRegistry.a(b7.p1_2::class.java, protobufEncoder17)
        encoderRegistry.a(b7.o0_2::class.java, protobufEncoder17)
        var protobufEncoder18 = b7.c_2.a
        encoderRegistry.a(b7.j1_2::class.java, protobufEncoder18)
        encoderRegistry.a(b7.e0_2::class.java, protobufEncoder18)
        var protobufEncoder19 = b7.r.a
        encoderRegistry.a(b7.v1_2::class.java, protobufEncoder19)
        encoderRegistry.a(b7.t0_2::class.java, protobufEncoder19)
        var protobufEncoder20 = b7.s_2.a
        encoderRegistry.a(b7.x1_2::class.java, protobufEncoder20)
        encoderRegistry.a(b7.u0_2::class.java, protobufEncoder20)
        var protobufEncoder21 = b7.u_2.a
        encoderRegistry.a(b7.y1_2::class.java, protobufEncoder21)
        encoderRegistry.a(b7.w0_2::class.java, protobufEncoder21)
        var protobufEncoder22 = b7.x_2.a
        encoderRegistry.a(b7.b2_2::class.java, protobufEncoder22)
        encoderRegistry.a(b7.a1_2::class.java, protobufEncoder22)
        var protobufEncoder23 = b7.v_2.a
        encoderRegistry.a(b7.a2_2::class.java, protobufEncoder23)
        encoderRegistry.a(b7.y0_2::class.java, protobufEncoder23)
        var protobufEncoder24 = b7.w_2.a
        encoderRegistry.a(b7.z1_2::class.java, protobufEncoder24)
        encoderRegistry.a(b7.z0_2::class.java, protobufEncoder24)
        var protobufEncoder25 = b7.e_2.a
        encoderRegistry.a(b7.l1_2::class.java, protobufEncoder25)
        encoderRegistry.a(b7.f0_2::class.java, protobufEncoder25)
        var protobufEncoder26 = b7.f_2.a
        encoderRegistry.a(b7.k1_2::class.java, protobufEncoder26)
        encoderRegistry.a(b7.g0_2::class.java, protobufEncoder26)
    }
    /**
     * This is a cast and nothing more: a ByteArray or null is returned as the same reference, and
     * anything else throws ClassCastException.
     */
    override fun apply(message: Any?): Any? {
        return message as ByteArray?;
    }
    /**
     * The value from e8_2.w.get() is discarded; the Long cast throws if f8_2.a.a() returns
     * anything but a Long.
     */
    override fun zza(): Any? {
        e8_2.w.get()
        return f8_2.a.a() as Long
    }
    /**
     * Returns null for every hostname and pattern.
     */
    override fun d(
        hostname: String?,
        pattern: String?,
    ): String? {
        return null
    }
    /**
     * Each key is paired with a null value, which putTypedValue skips, so
     * FirebaseAnalytics.logEvent receives the event name with an empty bundle.
     */
    fun logEvent(event: AnalyticsEvent) {
        val bundle = Bundle().apply {
            putTypedValue(this, event.primaryParamKey, null)
            putTypedValue(this, event.secondaryParamKey, null)
            putTypedValue(this, event.tertiaryParamKey, null)
        }
        getAnalytics().logEvent(event.name, bundle)
    }
    /**
     * Returns the argument's own toString result, so a custom toString decides the output.
     */
    override fun l(message: Any): Any? {
        return message.toString()
    }

    /**
     * Resolves the direction of the first strongly directional character:
     * 0 for right-to-left, 1 for left-to-right, 2 if none decides it.
     */
    override fun a(
        paragraph: CharSequence,
        softReplacePdfMaybe: Int,
    ): Int {
        // The second argument is an exclusive end index into paragraph. The scan can run past the
        // text's length, and throw, only when no earlier character has decided the direction.
        val paragraphEnd = softReplacePdfMaybe

        var bidiTextDirection = 2
        var i = 0
        // The loop stops at the first deciding character. For "1ab", '1' is a European number and
        // keeps 2, then 'a' is left-to-right and gives 1, so the scan ends at index 2 and returns
        // 1.
        while (i < paragraphEnd && bidiTextDirection == 2) {
            bidiTextDirection = when (Character.getDirectionality(paragraph[i])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> 0
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            i++
        }
        return bidiTextDirection
    }

    /**
     * Wall-clock time, which can jump if the device clock is changed, so differences between two
     * calls are not a reliable elapsed time.
     */
    fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns null for every response.
     */
    fun checkResponse(response: tf.j0_2): tf.e0_2? {
        return null;
    }
    /**
     * Copies the five fields a to e, in that order, into a new d2.g_2.
     */
    override fun b(d: c2.d_2): c2.f_2 {
        return d2.g_2(d.a, d.b, d.c, d.d, d.e)
    }

    /**
     * Stores the new object unconditionally, replacing any entry already held under the same name
     * in the shared map tf.h_2.d.
     */
    fun createCipherSuite(javaName: String): tf.h_2 {
        val cipherSuite = tf.h_2(javaName)
        tf.h_2.d[javaName] = cipherSuite
        return cipherSuite
    }

    /**
     * The lock is the AppHelper instance the method is called on, so calls made through different
     * instances such as INSTANCE and FIRST do not exclude each other, although all of them use the
     * one map tf.h_2.d.
     */
    @Synchronized
    fun getCipherSuite(javaName: String): tf.h_2 {
        val instances = tf.h_2.d
        var result = instances[javaName] as tf.h_2?
        if (result == null) {
            // Look the suite up under its other prefix before creating a new one.
            val secondaryName = if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                // A name with neither prefix is looked up again under itself, finds nothing, and
                // falls through to creating a new object.
                javaName
            }
            // For "TLS_X" missing from the map, an existing "SSL_X" entry is reused, so both names
            // end up mapped to one object and identity comparisons between them hold.
            result = instances[secondaryName] as tf.h_2?
            if (result == null) {
                // A new object is keyed only by the name it was requested under; its other-prefix
                // name stays unmapped until that name is requested.
                result = tf.h_2(javaName)
            }
            // Caching under the requested name means a second request for the same name returns at
            // the first lookup.
            instances[javaName] = result
        }
        return result
    }

    /** Runs the data migrations, then every clean-up, rethrowing the first clean-up failure. */
    suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
        // Clean-ups are only collected during the update; none of them runs until the whole fold
        // has finished.
        val cleanUps = ArrayList<suspend () -> Unit>()
        // The fold passes each migration the output of the one before it. A migration whose
        // shouldMigrate returns false leaves the data as it was and registers no clean-up.
        api.updateData { startingData ->
            migrations.fold(startingData) { data, migration ->
                if (migration.shouldMigrate(data)) {
                    cleanUps.add { migration.cleanUp() }
                    migration.migrate(data)
                } else {
                    data
                }
            }
        }
        // If updateData throws, execution never gets here and no clean-up runs.
        var cleanUpFailure: Throwable? = null
        // Every clean-up runs even after one fails. For example, if A succeeds, B throws X and C
        // throws Y, then X is thrown with Y attached as suppressed.
        cleanUps.forEach { cleanUp ->
            try {
                cleanUp()
            } catch (exception: Throwable) {
                if (cleanUpFailure == null) {
                    cleanUpFailure = exception
                } else {
                    cleanUpFailure!!.addSuppressed(exception)
                }
            }
        }
        cleanUpFailure?.let { throw it }
    }

    /**
     * The result lists every address the platform resolver returns for the name, in the order
     * returned.
     */
    fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // A NullPointerException from the resolver is turned into UnknownHostException,
            // keeping it as the cause, so callers need to handle only the usual lookup failure.
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    fun scheduleNewsWork(context: Context) {
        // The constraint values 2, four false flags, two -1 values and an empty set are passed
        // through to j2.f_2 as they stand.
        val constraints = j2.f_2(2, false, false, false, false, -1L, -1L, LinkedHashSet<Any>().toSet())
        // The request is built for NewsWorker with the value 2 and TimeUnit.DAYS given twice; both
        // casts throw if the builder returns other types.
        val workRequest = (j2.a0_2(NewsWorker::class.java, 2L, TimeUnit.DAYS, TimeUnit.DAYS)
            .d(constraints) as j2.a0_2).a() as j2.b0_2
        val workManager = k2.b0_2.s(context)
        // The string "NewsWorker" is passed to r together with the request, so scheduling again
        // hands over the same name.
        workManager.r("NewsWorker", workRequest)
        CompatUtils.logDebug("set: NewsWorker")
    }

    /**
     * None of the four nullable fields is set here; canUsePhone reports false until each of them
     * has been assigned.
     */
    companion object {
        @JvmField
        var license: LicenseManager? = null

        @JvmField
        var agreement: AgreementStore? = null

        @JvmField
        var apiKey: ApiKeyStore? = null

        @JvmField
        var permission: PermissionChecker? = null

        /**
         * Volatile, so a write from the thread that finishes start-up is seen by other threads
         * calling isReady.
         */
        @Volatile
        @JvmField
        var initialized: Boolean = false

        /**
         * True once the app's start-up has finished and [canUsePhone] passes (agreement, API key,
         * phone permission, paid licence); until then calls are let through unscreened.
         */
        @JvmStatic
        fun isReady(): Boolean = initialized && canUsePhone()

        /**
         * The shared instance used by Java callers through the static field.
         */
        @JvmField val INSTANCE = AppHelper()

        /** The same object as [INSTANCE] (the name the activities use). */
        @JvmField val instance = INSTANCE

        /** The coroutine-context key (pe.g_2) that OperationLambda's context merge keeps outermost. */
        @JvmField val KEY = AppHelper()

        /**
         * Seventeen more instances, separate objects that behave alike.
         */
        @JvmField val FIRST = AppHelper()
        @JvmField val SECOND = AppHelper()
        @JvmField val THIRD = AppHelper()
        @JvmField val FOURTH = AppHelper()
        @JvmField val FIFTH = AppHelper()
        @JvmField val SIXTH = AppHelper()
        @JvmField val SEVENTH = AppHelper()
        @JvmField val EIGHTH = AppHelper()
        @JvmField val NINTH = AppHelper()
        @JvmField val TENTH = AppHelper()
        @JvmField val ELEVENTH = AppHelper()
        @JvmField val TWELFTH = AppHelper()
        @JvmField val THIRTEENTH = AppHelper()
        @JvmField val FOURTEENTH = AppHelper()
        @JvmField val FIFTEENTH = AppHelper()
        @JvmField val SIXTEENTH = AppHelper()
        @JvmField val SEVENTEENTH = AppHelper()

        /**
         * Applies every updater (each a suspend transform of the stored data) in list order in one
         * update of the given DataUpdater; each sees the result of the one before it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runAllSuspend(helper: AppHelper, updaters: List<Any?>, updater: app.init.DataUpdater) {
            // All transforms run inside a single updateData call, so the stored data changes once,
            // with the final result.
            updater.updateData { startingData ->
                var data = startingData
                for (transform in updaters) {
                    // An element that is not a suspend function of one argument fails the cast,
                    // which stops the remaining transforms inside the update.
                    data = (transform as suspend (Any?) -> Any?).invoke(data)
                }
                data
            }
        }

        /** Same as [putTypedValue]: a null key or value leaves the bundle as it is. */
        @JvmStatic
        fun putParam(bundle: Bundle, key: String?, value: Any?) = putTypedValue(bundle, key, value)

        /**
         * Only Boolean, String, Int and Long values are stored. putTypedValue(b, "n", 3) calls
         * putInt, 3L calls putLong, while 3.0, a null value or a null key adds nothing.
         */
        @JvmStatic
        fun putTypedValue(bundle: Bundle, key: String?, value: Any?) {
            if (key != null) {
                when (value) {
                    is Boolean -> bundle.putBoolean(key, value)
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    else -> {}
                }
            }
        }

        /** Binary search over the newline-separated rules for the labels starting at [labelIndex]. */
        @JvmStatic
        fun findDomainRule(
            publicSuffixes: ByteArray,
            label: Array<ByteArray>,
            labelIndex: Int,
        ): String? {
            // The rules are searched as one byte range, so the array must hold lines sorted by
            // unsigned byte value, each ending in '\n'.
            var low = 0
            var high = publicSuffixes.size
            while (low < high) {

                var last = false

                // mid is moved back to the '\n' before it, or to -1, then advanced by one, so it
                // always points at the first byte of a line.
                var mid = (low + high) / 2
                // Find a full line to read
                while (mid > -1 && publicSuffixes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                mid++

                // Now look for the ending of the line
                val end = run {
                    var m = 1
                    // m starts at 1, so each line is taken to have at least one byte before its
                    // '\n'; a final line with no '\n' runs past the array and throws.
                    while (publicSuffixes[mid + m] != '\n'.code.toByte()) {
                        m++
                    }
                    mid + m
                }
                val publicSuffixLength = end - mid

                var p = 0
                var l = labelIndex
                var ruleOffset = 0
                var compareResult = 0

                // Label bytes are compared with rule bytes as unsigned values. When a label runs
                // out, last is set and p becomes -1, so the next round compares an injected '.'
                // and then the next label's first byte. For labels ["foo","com"] and the rule
                // "foo.com": f, o and o match, the '.' matches, then c, o and m match, ruleOffset
                // reaches 7 and the loop stops with compareResult 0.
                while (true) {
                    // Compare line with rule; a dot is expected between two labels
                    val byte0 = if (last) {
                        last = false
                        '.'.code
                    } else {
                        label[l][p].toInt() and 0xff
                    }
                    val byte1 = publicSuffixes[mid + ruleOffset].toInt() and 0xff
                    compareResult = byte0 - byte1
                    if (compareResult != 0) {
                        break
                    }
                    ruleOffset++
                    p++
                    if (ruleOffset == publicSuffixLength) {
                        break
                    }
                    if (label[l].size != p) {
                        continue
                    }
                    if (l == label.size - 1) {
                        break
                    } else {
                        last = true
                        ++l
                        p = -1
                    }
                }

                // mid - 1 is the '\n' ending the previous line, so the next search covers only
                // earlier lines.
                if (compareResult < 0) {
                    high = mid - 1
                } else if (compareResult > 0) {
                    // end + 1 is the first byte of the next line.
                    low = end + 1
                } else {
                    // The prefixes match, compare how many bytes are left on each side
                    val publicSuffixBytesLeft = publicSuffixLength - ruleOffset
                    var labelBytesLeft = label[l].size - p
                    for (k in l + 1 until label.size)
                        labelBytesLeft += label[k].size;

                    when {
                        labelBytesLeft < publicSuffixBytesLeft -> high = mid - 1
                        labelBytesLeft > publicSuffixBytesLeft -> low = end + 1
                        else -> return String(publicSuffixes, mid, publicSuffixLength, Charsets.UTF_8)
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun isZeroPrefixed(s: String): Boolean {
            // "0" and "007" give true; an empty string gives false.
            return s.length >= 1 && s.elementAt(0)== '0'
        }

        @JvmStatic
        fun buildProcessDetails(processName: String, pid: Int = 0, importance: Int = 0): b7.t0_2 {
            // Unlike getAppProcessDetails, which sets d only for the process named like
            // applicationInfo.processName, d is false here for any name given.
            val builder = s2.n_2(8)
            builder.a = processName
            builder.b = pid
            builder.c = importance
            builder.d = false
            return builder.c()
        }

        /**
         * Writes a trie node for the byte strings between [fromIndex] and [toIndex]: a select node
         * where they differ at [byteStringOffset], a scan node over their shared bytes otherwise.
         */
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: gg.e_2,
            byteStringOffset: Int,
            byteStrings: ArrayList<gg.h_2>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>,
        ) {
            // Equal bytes at the offset are grouped only when they sit next to each other, so the
            // slice must be sorted for each byte to form one range.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].c() >= byteStringOffset)
            }
            var start = fromIndex
            var from = byteStrings[start]
            val to = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // A string that ends exactly at the offset is taken as the node's prefix entry; only
            // the first string is checked, and in a sorted slice a string that ends here comes
            // first.
            if (byteStringOffset == from.c()) {
                prefixIndex = indexes[start]
                start++
                from = byteStrings[start]
            }
            val childNodes: gg.e_2
            if (from.f(byteStringOffset) != to.f(byteStringOffset)) {
                var selectChoiceCount = 1
                for (i in start + 1 until toIndex) {
                    if (byteStrings[i - 1].f(byteStringOffset) != byteStrings[i].f(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                // The select header has a count, the prefix index, one byte per choice and one
                // entry per choice. With nodeOffset 0, an empty node and 3 choices, 2 + 3 + 3 = 8
                // entries are written, so the children start at 8.
                val childNodesOffset = selectChoiceCount * 2 + (node.w / 4L + nodeOffset + 2)
                node.u0(selectChoiceCount)
                node.u0(prefixIndex)
                for (i in start until toIndex) {
                    val rangeByte = byteStrings[i].f(byteStringOffset)
                    if (i == start || rangeByte != byteStrings[i - 1].f(byteStringOffset)) {
                        node.u0(rangeByte.toInt() and 0xff)
                    }
                }
                childNodes = gg.e_2()
                var rangeStart = start
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].f(byteStringOffset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].f(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A range holding one string that ends right after this byte gets that
                    // string's index written in place, and no child node is built for it.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].c()) {
                        node.u0(indexes[rangeStart])
                    } else {
                        // A child's position is written negated: the child buffer's current length
                        // plus where that buffer begins.
                        node.u0((childNodes.w / 4L + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
            } else {
                // In a sorted slice whose first and last strings agree at the offset, every string
                // between them agrees too, so comparing those two gives the shared run.
                val min = Math.min(from.c(), to.c())
                var scanByteCount = 0
                var i = byteStringOffset
                while (i < min && from.f(i) == to.f(i)) {
                    scanByteCount++
                    i++
                }
                // The scan header has the negated count, the prefix index, the scanned bytes and
                // one final entry. Scanning "ab" from nodeOffset 0 with an empty node gives 2 + 2
                // + 1 = 5, the offset where children begin.
                val childNodesOffset = node.w / 4L + nodeOffset + 2 + scanByteCount + 1L
                node.u0(-scanByteCount)
                node.u0(prefixIndex)
                val scanEnd = byteStringOffset + scanByteCount
                for (j in byteStringOffset until scanEnd) {
                    node.u0(from.f(j).toInt() and 0xff)
                }
                // A single remaining string must end exactly where the scan ends, or check throws
                // IllegalStateException.
                if (start + 1 == toIndex) {
                    check(scanEnd == byteStrings[start].c())
                    node.u0(indexes[start])
                    return
                }
                childNodes = gg.e_2()
                node.u0((childNodes.w / 4L + childNodesOffset).toInt() * -1)
                buildTrieRecursive(childNodesOffset, childNodes, scanEnd, byteStrings, start, toIndex, indexes)
            }
            // The offsets computed above count children from the end of this node's entries, so
            // childNodes must be placed right after them.
            node.q0(childNodes)
        }

        @JvmStatic
        fun canUsePhone(): Boolean {
            // Each condition is logged on its own; a null field logs as "null", and the getters
            // run again for the result.
            CompatUtils.logDebug(
                "canUsePhone(): [agreement.isAgreedToPhone() => " +
                    agreement?.let { it.agreedPhoneVersion() >= 1 } +
                    "], [apiKey.getKeyCache().isNotEmpty() => " +
                    apiKey?.let { it.getKeyCache().length > 0 } +
                    "], [permission.hasPhonePermissions() => " +
                    permission?.let { PermissionGroup.PHONE.permissions.areGranted(it.context) } +
                    "], [license.hasLicenseInCache() => " +
                    license?.let { it.licenseState.isPaid() } +
                    ']'
            )
            // `?.let { } == true` turns a null field into false. For example, an
            // agreedPhoneVersion of 0, an empty key cache or a licence that is not paid each makes
            // the result false.
            return agreement?.let { it.agreedPhoneVersion() >= 1 } == true &&
                apiKey?.let { it.getKeyCache().length > 0 } == true &&
                permission?.let { PermissionGroup.PHONE.permissions.areGranted(it.context) } == true &&
                license?.let { it.licenseState.isPaid() } == true
        }

        /**
         * For size 3, only indexes 0 to 2 pass; 3 throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * The end position is allowed: for size 3, index 3 passes and 4 throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. With size 3, (5, 2) passes the bounds check and then
         * throws IllegalArgumentException, while (5, 4) throws IndexOutOfBoundsException because 4
         * > 3.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun handshake(session: SSLSession): tf.p_2 {
            // A null suite throws IllegalStateException from checkNotNull, not IOException.
            val cipherSuiteString = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = tf.h_2.b.getCipherSuite(cipherSuiteString)
            val tlsVersionString = checkNotNull(session.protocol) { "tlsVersion == null" }
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = f9.g_2.c(tlsVersionString)
            // A peer that is not verified yields an empty list rather than an exception, so the
            // result can hold no peer certificates.
            val peerCertificatesCopy = try {
                val peerCertificates = session.peerCertificates
                if (peerCertificates != null) uf.b_2.j(*peerCertificates) else emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            val localCertificates = session.localCertificates
            // The peer list is read once, here, and the lambda returns that same list on every
            // call.
            return tf.p_2(
                tlsVersion,
                cipherSuite,
                if (localCertificates != null) uf.b_2.j(*localCertificates) else emptyList(),
                { peerCertificatesCopy }
            )
        }

        @JvmStatic
        fun getAppProcessDetails(context: Context): ArrayList<b7.t0_2> {
            // Only processes running under the app's own uid are kept.
            val appUid = context.applicationInfo.uid
            val defaultProcessName = context.applicationInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list gives an empty result.
            val runningAppProcesses = activityManager?.runningAppProcesses
            val appProcesses = (runningAppProcesses ?: emptyList()).filterNotNull().filter { it.uid == appUid }
            val processDetails = ArrayList<b7.t0_2>(appProcesses.size)
            for (processInfo in appProcesses) {
                val builder = s2.n_2(8)
                // A process with a null name aborts the whole call with NullPointerException.
                builder.a = processInfo.processName ?: throw NullPointerException("Null processName")
                builder.b = processInfo.pid
                builder.c = processInfo.importance
                builder.d = processInfo.processName == defaultProcessName
                processDetails.add(builder.c())
            }
            return processDetails
        }

        @JvmStatic
        fun getAnalytics(): FirebaseAnalytics {
            // AppContextHolder.context must be set before this is called.
            return FirebaseAnalytics.getInstance(AppContextHolder.context)
        }

        /** Same as [getAnalytics]. */
        @JvmStatic
        fun analytics(): FirebaseAnalytics = getAnalytics()

        /** Grows the capacity by half, capped near Int.MAX_VALUE. */
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // Growth is by half: 10 becomes 15, and with minCapacity 20 the result is 20.
            // Differences are compared rather than values so that overflow is handled: oldCapacity
            // 1,500,000,000 sums past Int range to -2,044,967,296, yet the second test sees a
            // positive difference and returns 2147483639.
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            if (newCapacity - minCapacity < 0) {
                newCapacity = minCapacity
            }
            if (newCapacity - 2147483639 > 0) {
                // 2147483639 is 8 below Int.MAX_VALUE; only a minCapacity above it returns
                // Int.MAX_VALUE.
                newCapacity = if (minCapacity > 2147483639) Int.MAX_VALUE else 2147483639
            }
            return newCapacity
        }
    }
}
