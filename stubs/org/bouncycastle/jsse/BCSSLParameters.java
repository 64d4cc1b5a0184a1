// Stand-in for Bouncy Castle's JSSE socket parameters (bctls is not on the class path): holds the ALPN protocol list.
package org.bouncycastle.jsse;

public class BCSSLParameters {
    private String[] applicationProtocols = new String[0];

    public String[] getApplicationProtocols() {
        return applicationProtocols.clone();
    }

    public void setApplicationProtocols(String[] protocols) {
        if (protocols == null) {
            throw new NullPointerException("protocols");
        }
        this.applicationProtocols = protocols.clone();
    }
}
