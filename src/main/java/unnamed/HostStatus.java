package unnamed;

/** The plugin host's state while it is not failed: still starting (INITIAL), or loaded (READY). */
public enum HostStatus implements Result3 {
    INITIAL,
    READY
}
