// Stand-in for Firebase Realtime Database's RepoManager: one Repo per database; lets the app's code run here.
package n7;

import java.util.HashMap;
import java.util.Map;

/**
 * a gives the repo of a database, making it on first use.
 */
public final class k_2 {
    private static final Map<m_2, i_2> REPOS = new HashMap<m_2, i_2>();

    private k_2() {
    }

    public static synchronized i_2 a(d_2 context, m_2 info) {
        i_2 repo = REPOS.get(info);
        if (repo == null) {
            repo = new i_2(info, context);
            REPOS.put(info, repo);
        }
        return repo;
    }
}
