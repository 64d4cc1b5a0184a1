/*
 * Configures and reads ALPN on sockets that Android's SSLSockets helper accepts.
 * configureProtocols enables session tickets and writes the protocol names into the socket's SSL
 * parameters. getSelectedProtocol reads the negotiated result and treats null or empty as no
 * protocol.
 */
package app.tls

import alpn.ProtocolNames
import android.net.ssl.SSLSockets
import app.analytics.EventLogger
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * A socket adapter that uses Android's `android.net.ssl.SSLSockets`.
 */
class AndroidSocketAdapter : ProtocolSelector {

  override fun isSupported(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? =
    socket.applicationProtocol.let { protocol ->
      if (protocol.isNullOrEmpty()) {
        null
      } else {
        protocol
      }
    }

  override fun supportsSelection(): Boolean = apiLevel26Check.isAtLeast()

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      // The edited parameters take effect only once they are assigned back to the socket.
      val parameters = socket.sslParameters
      parameters.applicationProtocols = ProtocolNames.names(protocols).toTypedArray()
      socket.sslParameters = parameters
    } catch (e: IllegalArgumentException) {
      // IllegalArgumentException from the platform calls is rethrown as IOException, with the
      // original kept as the cause.
      throw IOException("Android internal error", e)
    }
  }

  companion object {
    val apiLevel26Check: EventLogger = EventLogger(26, 0)
  }
}
