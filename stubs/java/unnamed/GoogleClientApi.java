package unnamed;

/** Stand-in for a Play services API client (a service not present here): it connects to nothing. */
public class GoogleClientApi {
    public boolean connected;
    public String lastDisconnectReason;
    /** Guards listeners; the work-processing callers notify the listeners under it. */
    public final Object lock = new Object();
    public final java.util.ArrayList listeners = new java.util.ArrayList();

    public void disconnect(String reason) {
        connected = false;
        lastDisconnectReason = reason;
    }
}
