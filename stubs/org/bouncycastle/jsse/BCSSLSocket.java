// Stand-in for Bouncy Castle's JSSE socket interface (bctls is not on the class path): only the members the app's ALPN code uses.
package org.bouncycastle.jsse;

public interface BCSSLSocket {
    /** The protocol agreed by ALPN, "" when none was agreed, null before the handshake. */
    String getApplicationProtocol();

    BCSSLParameters getParameters();

    void setParameters(BCSSLParameters parameters);
}
