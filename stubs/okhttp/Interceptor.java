// Stand-in for an OkHttp-style interceptor contract: takes the chain, returns the response.
package okhttp;

public interface Interceptor {
    Response intercept(Chain chain);
}
