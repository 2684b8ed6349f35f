package unnamed;

/** Where a service stands on the services screen: ready, needs setup, or switched off. */
public enum RowTone {
    READY,
    ATTENTION,
    OFF
}
