/*
 * Graph state named GRAPH_ERROR that carries a camera error code and whether a retry follows;
 * toString prints the name with both values in parentheses.
 */
package unnamed;

public final class CameraGraphError extends NamedGraphState {
    public final int cameraError;
    public final boolean willAttemptRetry;

    public CameraGraphError(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(name);
        sb.append("(cameraError=");
        // The code is shown through CameraErrors.describe rather than as a raw int.
        sb.append((Object) CameraErrors.describe(this.cameraError));
        sb.append(", willAttemptRetry=");
        sb.append(this.willAttemptRetry);
        sb.append(')');
        return sb.toString();
    }
}
