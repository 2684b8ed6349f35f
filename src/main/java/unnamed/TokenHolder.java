/*
 * Wraps a token string as an AuthToken.
 */
package unnamed;

public final class TokenHolder implements AuthToken {
    public final String token;

    public TokenHolder(String str) {
        // The getClass call rejects a null token with NullPointerException at construction.
        str.getClass();
        this.token = str;
    }
}
