package xf;

/** Holds the handshake whose peer certificates a connection was made with (null before one). */
public final class CertificateSource {
    public tf.p_2 provider;

    public CertificateSource(tf.p_2 provider) {
        this.provider = provider;
    }
}
