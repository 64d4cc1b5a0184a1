/*
 * Claims BCSSLSocket instances only while bg.d_2.d.n() is true, and creates a fresh g_2 for each.
 */
package cg;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class f_2 implements k_2 {
    @Override
    public final boolean a(SSLSocket socket) {
        return bg.d_2.d.n() && (socket instanceof BCSSLSocket);
    }

    @Override
    public final m_2 c(SSLSocket socket) {
        return new g_2();
    }
}
