// Stand-in for the FirebaseDatabase component of a Firebase app: one FirebaseDatabase per database; lets the app's code run here.
package i7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * a gives the database instance for a database, making it on first use.
 */
public class g_2 {
    private final Context context;
    private final Map<n7.m_2, f_2> instances = new HashMap<n7.m_2, f_2>();

    public g_2(Context context) {
        this.context = context;
    }

    public synchronized f_2 a(n7.m_2 info) {
        f_2 database = instances.get(info);
        if (database == null) {
            database = new f_2(info, new n7.d_2(context));
            instances.put(info, database);
        }
        return database;
    }
}
