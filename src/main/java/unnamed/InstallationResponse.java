/*
 * Immutable value object for an installation reply: uri, fid, refresh token, auth token and an int
 * response code. Equality and hashing cover all five fields with null-tolerant comparisons, and
 * toString renders the code by name.
 */
package unnamed;

public final class InstallationResponse {
    public final TokenResult authToken;
    public final String fid;
    public final String refreshToken;
    public final int responseCode;
    public final String uri;

    public InstallationResponse(String str, String str2, String str3, TokenResult tokenResult, int i) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = tokenResult;
        this.responseCode = i;
    }

    public final boolean equals(Object obj) {
        String str;
        String str2;
        TokenResult tokenResult;
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            String str4 = installationResponse.uri;
            String str5 = this.uri;
            // Each reference field matches when both sides are null or equals holds; only then is
            // the response code compared.
            if ((str5 == null ? str4 == null : str5.equals(str4)) && ((str = this.fid) == null ? installationResponse.fid == null : str.equals(installationResponse.fid)) && ((str2 = this.refreshToken) == null ? installationResponse.refreshToken == null : str2.equals(installationResponse.refreshToken)) && ((tokenResult = this.authToken) == null ? installationResponse.authToken == null : tokenResult.equals(installationResponse.authToken))) {
                int i = installationResponse.responseCode;
                int i2 = this.responseCode;
                // A code of 0 equals only another 0; nonzero codes are compared through
                // Logger2.isEqual.
                if (i2 == 0) {
                    if (i == 0) {
                        return true;
                    }
                    return false;
                } else if (Logger2.isEqual(i2, i)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.uri;
        // Each field's hash, or 0 for null, is XORed into the running value and then multiplied by
        // the same constant, so the order of the fields affects the result.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        TokenResult tokenResult = this.authToken;
        int hashCode4 = (hashCode3 ^ (tokenResult == null ? 0 : tokenResult.hashCode())) * 1000003;
        int i = this.responseCode;
        // A code of 0 contributes 0, in line with the rule in equals.
        return (i != 0 ? Logger2.hash(i) : 0) ^ hashCode4;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("InstallationResponse{uri=");
        sb.append(this.uri);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // Code 1 prints OK, code 2 prints BAD_CONFIG, and any other value, including 0, prints
        // null; for example, code 2 ends the text with "responseCode=BAD_CONFIG}".
        if (i != 1) {
            if (i != 2) {
                str = "null";
            } else {
                str = "BAD_CONFIG";
            }
        } else {
            str = "OK";
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
