/*
 * Describes a pending future by the tag of the request state that the completer's reference still
 * returns. When that reference returns null, it instead reports that the state has been collected.
 */
package unnamed;

public final class CompleterFuture extends Flags {
    public final RequestResult completer;

    public CompleterFuture(RequestResult completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        RequestState requestState = (RequestState) this.completer.reference.get();
        if (requestState == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("tag=[");
        sb.append(requestState.tag);
        sb.append("]");
        return sb.toString();
    }
}
