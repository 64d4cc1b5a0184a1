/*
 * Configures TLS sockets of one class by calling that class's own methods through reflection, with
 * each method looked up once in the constructor. a tells whether a socket belongs to the class;
 * for any other socket d does nothing and b returns null. d turns on session tickets, sets the
 * host name and offers ALPN protocols for the handshake, and b reads the protocol the handshake
 * settled on.
 */
package cg;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Socket adapter for the platform's TLS sockets of sslSocketClass (and subclasses). Session
 * tickets, SNI and ALPN are set through the sockets' own methods, found by reflection.
 */
public class e_2 implements m_2 {
    public final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public e_2(Class<?> sslSocketClass) {
        if (sslSocketClass == null) {
            throw new NullPointerException("sslSocketClass");
        }
        this.sslSocketClass = sslSocketClass;
        try {
            // setUseSessionTickets is found with getDeclaredMethod, so it must be declared on
            // sslSocketClass itself, while the other three may be inherited public methods; any
            // missing one makes construction fail with IllegalStateException.
            this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
            this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
            this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
            this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Expected Android API level 21+ but was below", e);
        }
    }

    @Override
    public boolean a(SSLSocket socket) {
        return sslSocketClass.isInstance(socket);
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public void d(SSLSocket socket, String address, List protocols) {
        if (!a(socket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(socket, true);
            // SNI only for host names, not for IP addresses.
            if (address != null) {
                setHostname.invoke(socket, address);
            }
            // An empty protocol list, or one holding only "http/1.0", gives an empty byte array.
            setAlpnProtocols.invoke(socket, concatLengthPrefixed(protocols));
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String b(SSLSocket socket) {
        if (!a(socket)) {
            return null;
        }
        try {
            byte[] alpnResult = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            // The selected protocol comes back as bytes and is decoded as UTF-8; a null result is
            // passed on as null.
            return alpnResult != null ? new String(alpnResult, StandardCharsets.UTF_8) : null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // The socket may have been closed under us.
            if (cause instanceof NullPointerException && "ssl == null".equals(cause.getMessage())) {
                return null;
            }
            throw new AssertionError(e);
        }
    }

    /** Each protocol name ("http/1.0" left out) as one length byte followed by its ASCII bytes. */
    static byte[] concatLengthPrefixed(List protocols) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if ("http/1.0".equals(name)) {
                continue;
            }
            byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
            // For example, ["h2", "http/1.1"] becomes 2 'h' '2' 8 'h' 't' 't' 'p' '/' '1' '.' '1';
            // write(int) keeps only the low eight bits of the length.
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
