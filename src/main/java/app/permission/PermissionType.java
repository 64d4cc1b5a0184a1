package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Groups of runtime permissions a feature needs.
 */
public enum PermissionType {
    /** Reading incoming SMS for the junk SMS check. */
    SMS(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS),
    /** Screening calls. */
    PHONE(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);

    /** A set of permissions. */
    public static final class PermissionSet {
        public final String[] names;

        PermissionSet(String... names) {
            this.names = names;
        }

        /** Whether every permission of the set is granted. */
        public boolean areGranted(Context context) {
            for (String name : names) {
                if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }

    public final PermissionSet permissions;

    PermissionType(String... names) {
        this.permissions = new PermissionSet(names);
    }
}
