package unnamed;

/** Stand-in for a Play services API client (a service not present here): it connects to nothing. */
public class GoogleClientApi {
    public boolean connected;
    public String lastDisconnectReason;

    public void disconnect(String reason) {
        connected = false;
        lastDisconnectReason = reason;
    }
}
