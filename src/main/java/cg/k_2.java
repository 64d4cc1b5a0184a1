package cg;

import javax.net.ssl.SSLSocket;

/** Makes the socket adapter for the sockets it supports. */
public interface k_2 {
    /** True when this factory can make an adapter for socket. */
    boolean a(SSLSocket socket);

    /** The adapter for socket. */
    m_2 c(SSLSocket socket);
}
