package r4;

import java.util.List;

/**
 * Cleans a peer's certificate chain (a certificate chain cleaner): a takes the host name and the
 * chain as the server sent it and gives the chain from the peer's certificate to a trusted root.
 */
public abstract class u_2 {
    public abstract List a(String hostname, List chain);
}
