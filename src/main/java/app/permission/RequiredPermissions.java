package app.permission;

import android.Manifest;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The runtime permissions the call guard needs before it can screen calls: phone state, the call
 * log and the contacts.
 */
public final class RequiredPermissions {
    public static final ArrayList<String> permissions = new ArrayList<String>(Arrays.asList(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS));

    private RequiredPermissions() {
    }
}
