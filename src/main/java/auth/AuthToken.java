package auth;

/**
 * An installation auth token and when it expires (epoch seconds, 0 when unknown).
 */
public final class AuthToken {
    public final String token;
    public final long expiresAtSeconds;

    public AuthToken(String token, long expiresAtSeconds) {
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
        this.expiresAtSeconds = expiresAtSeconds;
    }

    public AuthToken(String token) {
        this(token, 0L);
    }

    @Override
    public String toString() {
        return "AuthToken{expiresAtSeconds=" + expiresAtSeconds + "}";
    }
}
