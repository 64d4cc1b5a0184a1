// Stand-in for an OkHttp-style interceptor chain type; the client's own chain class implements it.
package okhttp;

public interface Chain {
}
