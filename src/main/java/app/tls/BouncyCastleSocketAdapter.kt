/*
 * Configures and reads ALPN for Bouncy Castle JSSE sockets. isSupported is true only for
 * BCSSLSocket instances, and configureProtocols does nothing for any other socket.
 * getSelectedProtocol casts unconditionally, so it needs a supported socket. A null or empty
 * negotiated protocol is reported as null.
 */
package app.tls

import platform.BouncyCastleCheck
import alpn.ProtocolNames
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

/** A [ProtocolSelector] that works with Bouncy Castle Stack. */
internal class BouncyCastleSocketAdapter : ProtocolSelector {
  override fun isSupported(socket: SSLSocket): Boolean = socket is BCSSLSocket

  override fun getSelectedProtocol(socket: SSLSocket): String? =
    (socket as BCSSLSocket).applicationProtocol.let { protocol ->
      if (protocol.isNullOrEmpty()) {
        null
      } else {
        protocol
      }
    }

  override fun supportsSelection(): Boolean = BouncyCastleCheck.checker.isAvailable()

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      val sslSocket = socket as BCSSLSocket
      // The edited parameters apply only once they are assigned back to the socket.
      val parameters = sslSocket.parameters
      parameters.applicationProtocols = ProtocolNames.names(protocols).toTypedArray()
      sslSocket.parameters = parameters
    }
  }

  companion object {
    val FACTORY = BcSocketProviderFactory()
  }
}
