/*
 * Per-SSLSocket contract: support check, setup with address and protocols, string query.
 */
package cg;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface m_2 {
    void d(SSLSocket socket, String address, List protocols);

    String b(SSLSocket socket);

    boolean a(SSLSocket socket);

    boolean c();
}
