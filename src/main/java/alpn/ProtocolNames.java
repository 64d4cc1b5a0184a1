package alpn;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;

/**
 * ALPN protocol names for a TLS handshake.
 */
public final class ProtocolNames {
    private ProtocolNames() {
    }

    /**
     * The names of the given protocols in order, leaving out HTTP/1.0, which ALPN does not know.
     * For example [http/1.0, h2, http/1.1] gives ["h2", "http/1.1"].
     */
    public static List<String> names(List<Protocol> protocols) {
        List<String> names = new ArrayList<>(protocols.size());
        for (Protocol protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }
}
