/*
 * Immutable holder whose equals, hashCode and toString all cover the token, its expiration
 * timestamp and the response code, so two results equal only when all three values match.
 */
package unnamed;

/**
 * Contains the result of a token request.
 * <p>
 * This class holds:
 * <ul>
 *   <li>The token string (may be null)</li>
 *   <li>The expiration timestamp of the token</li>
 *   <li>The response code of the request</li>
 * </ul>
 */
public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String otherToken = tokenResult.token;
            String ownToken = this.token;
            if ((ownToken == null ? otherToken == null : ownToken.equals(otherToken)) && this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp) {
                int code = this.responseCode;
                // A code of 0 equals only another 0, and other codes are compared through
                // Logger2.codesEqual.
                if (code == 0 ? tokenResult.responseCode == 0 : Logger2.codesEqual(code, tokenResult.responseCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Each step multiplies by 1000003 and XORs in the next field, and a null token contributes
        // 0. The long timestamp is folded into an int by XORing its high and low halves, so
        // 0x100000002 gives 1 ^ 2 = 3.
        int hash = (((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003) ^ ((int) ((this.tokenExpirationTimestamp >>> 32) ^ this.tokenExpirationTimestamp));
        int code = this.responseCode;
        // Code 0 adds 0, and other codes are hashed through Logger2.codeHash.
        return (hash * 1000003) ^ (code != 0 ? Logger2.codeHash(code) : 0);
    }

    @Override
    public final String toString() {
        String codeName;
        StringBuilder s = new StringBuilder("TokenResult{token=").append(this.token).append(", tokenExpirationTimestamp=").append(this.tokenExpirationTimestamp).append(", responseCode=");
        int code = this.responseCode;
        // Code 2 prints BAD_CONFIG and 3 prints AUTH_ERROR, and any value outside 1 to 3,
        // including 0, prints the text null.
        if (code == 1) {
            codeName = "";
        } else if (code == 2) {
            codeName = "BAD_CONFIG";
        } else if (code != 3) {
            codeName = "null";
        } else {
            codeName = "AUTH_ERROR";
        }
        s.append(codeName);
        s.append("}");
        return s.toString();
    }
}
