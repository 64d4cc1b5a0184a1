package cg;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Socket adapter for a provider's TLS sockets that support ALPN through the standard
 * SSLParameters calls: it sets the offered protocols and reads the one selected.
 */
public final class g_2 implements m_2 {

    @Override
    public boolean a(SSLSocket socket) {
        return socket != null;
    }

    @Override
    public boolean c() {
        return true;
    }

    /** The application protocol the handshake selected, or null when none was. */
    @Override
    public String b(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        if (protocol == null || protocol.isEmpty()) {
            return null;
        }
        return protocol;
    }

    /** Offers protocols (their names, "http/1.0" left out) for the handshake. */
    @Override
    public void d(SSLSocket socket, String address, List protocols) {
        if (!a(socket)) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setApplicationProtocols(names.toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }
}
