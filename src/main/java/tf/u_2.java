package tf;

/**
 * An interceptor chain: the request in flight and the way to pass a request on.
 */
public interface u_2 {
    e0_2 request();

    j0_2 proceed(e0_2 request) throws java.io.IOException;
}
