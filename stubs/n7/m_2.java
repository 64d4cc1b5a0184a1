// Stand-in for Firebase Realtime Database's RepoInfo: the scheme and host of one database; lets the app's code run here.
package n7;

/**
 * Which database: its host and whether it is reached over https.
 */
public final class m_2 {
    public final String host;
    public final boolean secure;

    public m_2(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    /** The database's root address, e.g. https://example.firebaseio.com */
    public String url() {
        return (secure ? "https://" : "http://") + host;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).host.equals(host) && ((m_2) other).secure == secure;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + (secure ? 1 : 0);
    }

    @Override
    public String toString() {
        return url();
    }
}
