package logging;

/**
 * Turns the chain a server sent into a trusted chain ending at a trusted root. Implementations
 * override clean(chain, hostname).
 */
public abstract class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
}
