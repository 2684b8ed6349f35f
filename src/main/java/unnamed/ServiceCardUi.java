package unnamed;

/** One service card of the services screen: its summary line, whether it is connected, and its standing. */
public final class ServiceCardUi {
    public final FieldLabel summary;
    public final boolean connected;
    public final RowTone standing;

    public ServiceCardUi(FieldLabel summary, boolean connected, RowTone standing) {
        this.summary = summary;
        this.connected = connected;
        this.standing = standing;
    }
}
