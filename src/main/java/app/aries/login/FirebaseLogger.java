/*
 * Resolves the Realtime Database for the default FirebaseApp and writes device-tagged records
 * under a fresh push key. The constructor builds a root DatabaseReference and a resultSubject.
 * writeRecord merges device fields with the caller's map, places the result at
 * tobilaphone/<pushId>/<str> and queues the write. The outcome reaches resultSubject through a
 * DatabaseCompletionCallback, so callers observe that subject instead of a return value.
 */
package app.aries.login;

import a7.o_2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.logging.AppConfigHolder;
import app.logging.PriorityParser;

import b7.Intrinsics;

import com.google.android.gms.internal.measurement.p4_2;
import com.google.firebase.FirebaseApp;

import config.AppConfig;

import i7.DatabaseReference;

import java.util.HashMap;
import java.util.Random;

import u7.q_2;

import binding.ViewModelBase;

public final class FirebaseLogger extends ViewModelBase {
    /**
     * Receives the success or error of queued writes, and is shared by every writeRecord call on
     * this instance.
     */
    public final je.b_2 resultSubject;
    public final DatabaseReference databaseReference;
    public final Activity activity;

    public FirebaseLogger(Activity activity) {
        // With no default app the constructor throws i7.b_2 at once, so Firebase must be
        // initialized before this constructor runs.
        FirebaseApp instance = FirebaseApp.getInstance();
        if (instance == null) {
            throw new i7.b_2("You must call FirebaseApp.initialize() first.");
        }
        instance.b();
        String databaseUrl = instance.c.c;
        if (databaseUrl == null) {
            instance.b();
            if (instance.c.g == null) {
                throw new i7.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder("https://");
            instance.b();
            sb.append(instance.c.g);
            sb.append("-default-rtdb.firebaseio.com");
            databaseUrl = sb.toString();
        }
        i7.f_2 database;
        synchronized (i7.f_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new i7.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            i7.g_2 component = (i7.g_2) instance.c(i7.g_2.class);
            pf.b_2.k(component, "Firebase Database component is not present.");
            q7.g_2 parsedUrl = q7.l_2.d(databaseUrl);
            // A URL that carries a path beyond the root is rejected, so only a bare root URL is
            // accepted.
            if (!parsedUrl.b.isEmpty()) {
                throw new i7.b_2("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        // The repo is created lazily under the instance lock, so concurrent constructors end up
        // sharing one repo.
        synchronized (database) {
            if (database.c == null) {
                database.c = n7.k_2.a(database.b, database.a);
            }
        }
        this.databaseReference = new DatabaseReference(database.c, n7.e_2.y);
        this.resultSubject = new je.b_2();
        this.activity = activity;
    }

    /**
     * str is the child key under the new push key and must be non-null. The entries in hashMap are
     * written together with the device fields.
     */
    public final void writeRecord(String str, HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        TelephonyManager telephonyManager = (TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE);
        hashMap2.put("端末名", Build.MODEL);
        hashMap2.put("AndroidOS", String.valueOf(Build.VERSION.SDK_INT));
        AppConfig appConfig = AppConfigHolder.config;
        // A missing app config ends the call with an exception before any write is queued.
        if (appConfig == null) {
            Intrinsics.G("config");
            throw null;
        }
        hashMap2.put("アプリバージョン", appConfig.versionName);
        hashMap2.put("キャリア", telephonyManager.getSimOperator());
        // Caller entries are added last, so a caller key that matches a device field name replaces
        // that device value.
        hashMap2.putAll(hashMap);
        DatabaseReference root = this.databaseReference;
        n7.e_2 rootPath = root.b;
        if (rootPath.isEmpty()) {
            q7.m_2.b("tobilaphone");
        } else {
            q7.m_2.a("tobilaphone");
        }
        n7.e_2 appPath = rootPath.c(new n7.e_2("tobilaphone"));
        n7.i_2 repo = root.a;
        s7.a_2 emptyNode = s7.a_2.f;
        long timestamp = repo.b.c();
        Random random = q7.i_2.a;
        String pushId;
        // Builds a time-ordered push key: 8 characters of timestamp followed by 12 counter characters.
        synchronized (q7.i_2.class) {
            // The last timestamp and the counters are static and guarded by the class lock, so
            // they are read and updated as one step.
            boolean sameTimestamp = timestamp == q7.i_2.b;
            q7.i_2.b = timestamp;
            char[] timeChars = new char[8];
            StringBuilder sb = new StringBuilder(20);
            // Digits are filled from the right in base 64, most significant first. The alphabet is
            // in ascending ASCII order, so the keys sort by time. Example: timestamp 64 puts 0
            // ("-") at index 7 and 1 ("0") at index 6, giving "------0-".
            for (int i = 7; i >= 0; i--) {
                timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (timestamp % 64));
                timestamp /= 64;
            }
            q7.l_2.c(timestamp == 0);
            sb.append(timeChars);
            // Within the same millisecond, the 12 counters increment like a base-64 number from
            // the last position: a trailing 63 wraps to 0 and carries left, so [..., 5, 63]
            // becomes [..., 6, 0]. A new millisecond reseeds all 12 counters with random values
            // instead.
            if (sameTimestamp) {
                int i2 = 11;
                while (true) {
                    if (i2 < 0) {
                        break;
                    }
                    int[] counters = q7.i_2.c;
                    int i3 = counters[i2];
                    if (i3 == 63) {
                        counters[i2] = 0;
                        i2--;
                    } else {
                        counters[i2] = i3 + 1;
                        break;
                    }
                }
            } else {
                for (int i4 = 0; i4 < 12; i4++) {
                    q7.i_2.c[i4] = q7.i_2.a.nextInt(64);
                }
            }
            for (int i5 = 0; i5 < 12; i5++) {
                sb.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(q7.i_2.c[i5]));
            }
            q7.l_2.c(sb.length() == 20);
            pushId = sb.toString();
        }
        n7.e_2 pushPath = appPath.d(u7.c_2.b(pushId));
        s7.a_2 emptyNode2 = s7.a_2.f;
        // A null child name throws before any path is built.
        if (str == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        if (pushPath.isEmpty()) {
            q7.m_2.b(str);
        } else {
            q7.m_2.a(str);
        }
        n7.e_2 childPath = pushPath.c(new n7.e_2(str));
        DatabaseReference childReference = new DatabaseReference(repo, childPath);
        DatabaseCompletionCallback completionCallback = new DatabaseCompletionCallback(this);
        q_2 priority = PriorityParser.parse(childPath, null);
        u7.c_2 lastKey = childPath.t();
        // A final key that starts with a dot is rejected as a write location.
        if (lastKey != null && lastKey.v.startsWith(".")) {
            throw new i7.b_2("Invalid write location: " + childPath.toString());
        }
        new o_2(childPath).j(hashMap2);
        Object converted = r7.b_2.a(hashMap2);
        q7.m_2.c(converted);
        q_2 node = p4_2.b(converted, priority);
        // writeRecord returns nothing. The outcome is observed through resultSubject, which the
        // wrapped DatabaseCompletionCallback updates.
        q7.f_2 wrappedCallback = new q7.f_2(null, completionCallback);
        h0.a_2 writeTask = new h0.a_2(22, childReference, node, wrappedCallback);
        n7.d_2 context = repo.h;
        context.e.a.execute(writeTask);
    }
}
