/*
 * a() picks its work by $kind. Kinds 0 to 3 start a system activity for a call role or
 * default-apps settings, call Z(false, false) on a dialog and return le.i_2.a. Kinds 4 and above
 * return a certificate list. The three Object fields hold different types per kind, so each branch
 * casts them back to what it expects.
 */
package app.ui;

import android.app.role.RoleManager;
import android.content.Intent;

import app.di.CallScreeningDialog;
import app.di.CallScreeningGuideDialog;
import app.di.CallRedirectionDialog;
import app.startup.CallScreeningTask;
import app.state.StateStore;
import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RoleRequestTask extends ze.i_2 implements ye.a_2 {
    public final Object $callScreeningGuide$3;
    public final Object $callScreeningTask$2;
    public final Object $activity;
    public final int $kind;

    /**
     * Fixes kind 2 and stores the activity in $callScreeningTask$2 and the task in $activity, the
     * layout from which case 2 of startRoleRequest casts them back.
     */
    public RoleRequestTask(StartupActivity startupActivity, CallScreeningTask callScreeningTask, CallScreeningDialog callScreeningDialog) {
        super(0);
        this.$kind = 2;
        this.$callScreeningTask$2 = startupActivity;
        this.$activity = callScreeningTask;
        this.$callScreeningGuide$3 = callScreeningDialog;
    }

    /**
     * obj, obj2 and obj3 go to $activity, $callScreeningTask$2 and $callScreeningGuide$3 in that
     * order, and must match the casts of the chosen kind.
     */
    public RoleRequestTask(int kind, Object obj, Object obj2, Object obj3) {
        super(0);
        this.$kind = kind;
        this.$activity = obj;
        this.$callScreeningTask$2 = obj2;
        this.$callScreeningGuide$3 = obj3;
    }

    @Override
    public final Object a() {
        le.i_2 unit = le.i_2.a;
        switch (this.$kind) {
            case 0:
                startRoleRequest();
                return unit;
            case 1:
                startRoleRequest();
                return unit;
            case 2:
                startRoleRequest();
                return unit;
            case 3:
                startRoleRequest();
                return unit;
            case 4:
                return cleanedCertificates();
            default:
                return cleanedCertificates();
        }
    }

    /**
     * Kinds 0 and 1 use the fixed request code 3723: 0 requests the CALL_REDIRECTION role through
     * RoleManager, and 1 opens the default-apps settings screen. Kind 2 requests CALL_SCREENING
     * and any other kind opens default-apps settings, both using the CallScreeningTask's
     * requestCode.
     */
    public final void startRoleRequest() {
        switch (this.$kind) {
            case 0:
                ((SettingsActivity) this.$activity).getClass();
                i1.z_2 redirectionHost = (i1.z_2) this.$callScreeningTask$2;
                // RoleManager was added at API level 29, so this path needs a device at that level
                // or later.
                Intent redirectionIntent = redirectionHost.getSystemService(RoleManager.class).createRequestRoleIntent("android.app.role.CALL_REDIRECTION");
                redirectionHost.startActivityForResult(redirectionIntent, 3723);
                ((CallRedirectionDialog) this.$callScreeningGuide$3).Z(false, false);
                return;
            case 1:
                ((SettingsActivity) this.$activity).getClass();
                ((i1.z_2) this.$callScreeningTask$2).startActivityForResult(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"), 3723);
                ((CallRedirectionDialog) this.$callScreeningGuide$3).Z(false, false);
                return;
            case 2:
                i1.z_2 screeningHost = (i1.z_2) this.$callScreeningTask$2;
                int requestCode = ((CallScreeningTask) this.$activity).requestCode;
                screeningHost.startActivityForResult(screeningHost.getSystemService(RoleManager.class).createRequestRoleIntent("android.app.role.CALL_SCREENING"), requestCode);
                ((CallScreeningDialog) this.$callScreeningGuide$3).Z(false, false);
                return;
            default:
                CallScreeningTask callScreeningTask = (CallScreeningTask) this.$activity;
                StateStore stateStore = callScreeningTask.stateStore;
                c.r activity = (i1.z_2) this.$callScreeningTask$2;
                stateStore.getClass();
                activity.startActivityForResult(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"), callScreeningTask.requestCode);
                ((CallScreeningGuideDialog) this.$callScreeningGuide$3).Z(false, false);
                return;
        }
    }

    /**
     * Kind 4 passes the String in $callScreeningGuide$3 and the list in $callScreeningTask$2 to
     * b.a when b is non-null. When b is null or returns null, the original list is used. Each
     * element is cast to X509Certificate, which throws ClassCastException for any other
     * certificate type.
     */
    public final List cleanedCertificates() {
        switch (this.$kind) {
            case 4:
                r4.u_2 certificateValidator = ((tf.g_2) this.$activity).b;
                Iterable iterable = certificateValidator != null ? certificateValidator.a((String) this.$callScreeningGuide$3, (List) this.$callScreeningTask$2) : null;
                Iterable certificates = iterable == null ? (List) this.$callScreeningTask$2 : iterable;
                Collection arrayList = new ArrayList(me.i_2.y(certificates));
                Iterator it = certificates.iterator();
                while (it.hasNext()) {
                    arrayList.add((X509Certificate) ((Certificate) it.next()));
                }
                return (List) arrayList;
            default:
                // b must be non-null here. The list comes from a() on $callScreeningTask$2 and is
                // passed with field i.d of $callScreeningGuide$3.
                r4.u_2 chainCleaner = ((tf.g_2) this.$activity).b;
                List peerCertificates = ((tf.p_2) this.$callScreeningTask$2).a();
                return chainCleaner.a(((tf.a_2) this.$callScreeningGuide$3).i.d, peerCertificates);
        }
    }
}
