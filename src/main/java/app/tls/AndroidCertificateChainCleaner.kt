/*
 * Validates a peer certificate chain for a hostname through the platform trust manager extensions
 * and returns the chain those extensions produce. Two cleaners compare equal only when they wrap
 * the same trust manager instance.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import logging.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** Android's built in [CertificateChainCleaner]. */
class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
  @Suppress("UNCHECKED_CAST")
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    val asX509Certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      return extensions.checkServerTrusted(asX509Certificates as Array<out X509Certificate>?, "RSA",
        hostname
      )
    } catch (ce: CertificateException) {
      // The CertificateException is kept as the cause, so its details survive the rewrap.
      throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
    }
  }

  override fun equals(other: Any?): Boolean =
    other is AndroidCertificateChainCleaner && other.trustManager === trustManager

  /**
   * This is the identity hash of the trust manager, matching the reference comparison in equals.
   */
  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
