package tf;

import java.security.cert.Certificate;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** A finished TLS handshake: version, cipher suite, local certificates and (read on demand) the peer's. */
public final class p_2 {
    public final f9.TlsVersion tlsVersion;
    public final h_2 cipherSuite;
    public final List<Certificate> localCertificates;
    private final Function0<List<Certificate>> peerCertificatesFn;
    private List<Certificate> peerCertificates;

    public p_2(f9.TlsVersion tlsVersion, h_2 cipherSuite, List<Certificate> localCertificates,
            Function0<List<Certificate>> peerCertificatesFn) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificatesFn = peerCertificatesFn;
    }

    /** The peer's certificates, read once on first use. */
    public synchronized List<Certificate> peerCertificates() {
        if (peerCertificates == null) {
            peerCertificates = peerCertificatesFn.invoke();
        }
        return peerCertificates;
    }

    /** The same as peerCertificates (the name the certificate-list callers use). */
    public List<Certificate> a() {
        return peerCertificates();
    }
}
