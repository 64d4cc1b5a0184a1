package app.startup;

/**
 * Told when the permission a startup step asked for has been granted.
 */
public interface PermissionGrantListener {
    void onPermissionGranted();
}
