package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import holders.ValueHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permissions the app asks for together, one request per group.
 */
public enum PermissionGroup {
    /** Call screening: the phone state and the call log. */
    PHONE(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG),
    /** Names of callers from the phone book. */
    CONTACTS(Manifest.permission.READ_CONTACTS);

    /**
     * The permission names of a group; v and value are the same read-only list.
     */
    public static final class Permissions extends ValueHolder {
        public final List<String> v;

        Permissions(String... names) {
            super(Collections.unmodifiableList(Arrays.asList(names)));
            this.v = (List<String>) value;
        }

        /**
         * Whether every permission of the group is granted.
         */
        public boolean areGranted(Context context) {
            for (String name : v) {
                if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }

    public final Permissions permissions;

    PermissionGroup(String... names) {
        this.permissions = new Permissions(names);
    }
}
