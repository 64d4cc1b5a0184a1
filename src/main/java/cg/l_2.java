/*
 * Adapts a k_2 factory to m_2: a goes straight to the factory, while b and d go to a delegate
 * built from the first accepted socket and kept for all later ones. The field is checked and set
 * under the instance lock, so concurrent first calls build one delegate.
 */
package cg;

import b7.v0_2;

import java.util.List;

import javax.net.ssl.SSLSocket;

/* Creates its delegate lazily, on the first socket the factory supports. */
public final class l_2 implements m_2 {
    public m_2 b;
    public final k_2 a;

    public l_2(k_2 socketProviderFactory) {
        this.a = socketProviderFactory;
    }

    @Override
    public final boolean a(SSLSocket socket) {
        return this.a.a(socket);
    }

    @Override
    public final String b(SSLSocket socket) {
        m_2 protocolSelector;
        synchronized (this) {
            if (this.b == null && this.a.a(socket)) {
                this.b = this.a.c(socket);
            }
            protocolSelector = this.b;
        }
        // Before any supported socket is seen there is no delegate, so b yields null and d does
        // nothing.
        if (protocolSelector == null) {
            return null;
        }
        return protocolSelector.b(socket);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void d(SSLSocket socket, String address, List protocols) {
        v0_2.k("protocols", protocols);
        m_2 protocolSelector;
        synchronized (this) {
            if (this.b == null && this.a.a(socket)) {
                this.b = this.a.c(socket);
            }
            protocolSelector = this.b;
        }
        if (protocolSelector != null) {
            protocolSelector.d(socket, address, protocols);
        }
    }
}
