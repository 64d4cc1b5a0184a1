/*
 * Hashes the first signing certificate the package manager reports for this app with SHA-1 and
 * renders the digest as uppercase hexadecimal, returning null when there are no signatures or the
 * lookup fails.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The SHA-1 fingerprint of this app's signing certificate. */
public final class SignatureUtil {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private SignatureUtil() {
    }

    /** The fingerprint as uppercase hex, or null when it cannot be read. */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two characters, high nibble first; the & 0x0f masks drop the
                // sign extension, so byte 0xA5 (-91) gives A then 5.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
