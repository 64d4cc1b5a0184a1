/*
 * Packs several zero-argument providers into one class, selected by kind and applied to target.
 * Kind 0 resolves a FileStore's file and registers its absolute path, so only one store can be
 * active per file. Kind 1 defers to a Producer, kind 2 builds a SQLite helper from its config, and
 * kind 3 and above supply certificate lists through getCertificates. The path registered by kind 0
 * is released by CallbackLambda kind 0 under the same FileStore.LOCK.
 */
package app.init;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import b7.v0_2;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ProviderLambda extends ze.i_2 implements ye.a_2 {
    public final int kind;

    public final Object target;


    public ProviderLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        target = obj;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                File file = (File) ((FileStore) target).fileProvider.a();
                String absolutePath = file.getAbsolutePath();
                synchronized (FileStore.LOCK) {
                    Set activePaths = FileStore.ACTIVE_PATHS;
                    // A second registration of the same path throws IllegalStateException, and the
                    // path set is left unchanged.
                    if (activePaths.contains(absolutePath)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("There are multiple DataStores active for the same file: ");
                        sb.append(file);
                        sb.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    v0_2.i("it", absolutePath);
                    activePaths.add(absolutePath);
                }
                return file;
            }
            case 1:
                return ((l.Producer) target).produce();
            case 2: {
                d2.HelperConfig helperConfig = (d2.HelperConfig) target;
                SQLiteOpenHelper helper;
                // A named database marked noBackup is opened by absolute path under the app's
                // no-backup files directory. Otherwise the configured name is passed through as
                // is.
                if (helperConfig.name != null && helperConfig.noBackup) {
                    Context context = helperConfig.context;
                    v0_2.k("context", context);
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    v0_2.i("context.noBackupFilesDir", noBackupFilesDir);
                    File file2 = new File(noBackupFilesDir, helperConfig.name);
                    Context context2 = helperConfig.context;
                    String absolutePath2 = file2.getAbsolutePath();
                    x8.Builder builder = new x8.Builder(10, null);
                    c2.c_2 callback = helperConfig.callback;
                    boolean z = helperConfig.fallbackToDestructive;
                    helper = new d2.Helper(context2, absolutePath2, builder, callback, z);
                } else {
                    Context context3 = helperConfig.context;
                    String name = helperConfig.name;
                    x8.Builder builder2 = new x8.Builder(10, null);
                    c2.c_2 callback2 = helperConfig.callback;
                    boolean z2 = helperConfig.fallbackToDestructive;
                    helper = new d2.Helper(context3, name, builder2, callback2, z2);
                }
                // Write-ahead logging is applied after construction in both branches, taken from
                // the same config.
                helper.setWriteAheadLoggingEnabled(helperConfig.walEnabled);
                return helper;
            }
            case 3:
                return getCertificates();
            default:
                return getCertificates();
        }
    }

    /**
     * Kind 3 returns the target list as is. Other kinds call the source's provider and cast each
     * entry to X509Certificate, so any non-X509 entry fails with ClassCastException.
     */
    public final List getCertificates() {
        List list;
        Object obj2 = target;
        switch (kind) {
            case 3:
                list = (List) obj2;
                break;
            default:
                tf.p_2 provider = ((xf.CertificateSource) obj2).provider;
                v0_2.h(provider);
                Iterable iterable = (Iterable) provider.a();
                ArrayList certificates = new ArrayList(me.i_2.y(iterable));
                for (Certificate certificate : (Iterable<Certificate>) iterable) {
                    certificates.add((X509Certificate) certificate);
                }
                list = certificates;
                break;
        }
        return list;
    }
}
