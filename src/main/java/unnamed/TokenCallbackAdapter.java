package unnamed;

public final class TokenCallbackAdapter implements TokenStateListener {

    public final TokenValidator filter;
    public final PendingResult callback;

    public TokenCallbackAdapter(TokenValidator filter, PendingResult callback) {
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public final boolean onError(Exception exception) {
        // Every error fails the pending result and is reported as handled.
        callback.trySetException(exception);
        return true;
    }

    @Override
    public final boolean onToken(InstallationEntry token) {
        // Only status 4 that the filter does not find expired completes the result; otherwise
        // false leaves it pending.
        if (token.status != 4 || filter.isExpired(token)) {
            return false;
        } else {
            String authToken = token.authToken;
            if (authToken != null) {
                long expiresIn = token.expiresIn;
                long tokenTimestamp = token.tokenTimestamp;
                TokenResult result = new TokenResult(authToken, expiresIn, tokenTimestamp);
                callback.setResult(result);
                return true;
            } else {
                // A null token is reported and the result stays unset.
                TransportRegistrarFactory.reportNull("Null token");
                return false;
            }
        }
    }
}
