/*
 * Mutable holder for a response code, retry count and debug message. toString prints the code
 * through a lookup table.
 */
package unnamed;

/**
 * Response code and debug message of a request.
 */
public final class ResponseStatus {
    public int responseCode;
    public int retryCount;
    public String debugMessage;

    public ResponseStatus() {
        super();
    }

    public static d40 newDefaultResult() {
        d40 builder = new d40();
        builder.b = 0;
        builder.c = "";
        return builder;
    }

    @Override
    public final String toString() {
        int responseCode = this.responseCode;
        int ignored = as7.a;
        km7 codes = ao7.Z;
        Integer key = responseCode;
        // A code with no entry in ao7.Z prints as RESPONSE_CODE_UNSPECIFIED instead of failing.
        return vc0.m("Response Code: ",
                (!codes.containsKey(key) ? ao7.RESPONSE_CODE_UNSPECIFIED : (ao7) codes.get(key)).toString(),
                ", Debug Message: ", debugMessage);
    }
}
