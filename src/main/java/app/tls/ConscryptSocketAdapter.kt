/*
 * Configures and reads ALPN for Conscrypt sockets and ignores any socket Conscrypt does not
 * recognise: configureProtocols then changes nothing and getSelectedProtocol returns null. For
 * supported sockets, session tickets are enabled and the protocol names are set directly on the
 * socket.
 */
package app.tls

import alpn.ProtocolNames
import platform.ConscryptCheck
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/** Allows Conscrypt to configure ALPN protocols. */
class ConscryptSocketAdapter : ProtocolSelector {
  override fun isSupported(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? =
    if (isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null

  override fun supportsSelection() = ConscryptCheck.available

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)

      Conscrypt.setApplicationProtocols(socket, ProtocolNames.names(protocols).toTypedArray())
    }
  }

  companion object {
    val FACTORY = ConscryptFactory()
  }
}
