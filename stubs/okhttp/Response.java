// Stand-in for an OkHttp-style response type; the client's own response class implements it.
package okhttp;

public interface Response {
}
