/*
 * Captures a ConfigBuilder2's three values cast to their types; a wrongly typed value throws
 * ClassCastException, while null passes through.
 */
package unnamed;

public final class ParsedRequest {
    public final ConfigSnapshot snapshot;
    public final Integer number;
    public final RequestStatus status;

    public ParsedRequest(ConfigBuilder2 builder) {
        this.snapshot = (ConfigSnapshot) builder.snapshot;
        this.number = (Integer) builder.number;
        this.status = (RequestStatus) builder.status;
    }
}
