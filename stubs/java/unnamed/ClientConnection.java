package unnamed;

/** Stand-in for a Play services client connection (a service not present here). */
public final class ClientConnection {
    public final GoogleClientApi client;
    public boolean resumed;

    public ClientConnection(GoogleClientApi client) {
        this.client = client;
    }

    public final void resume() {
        resumed = true;
    }
}
