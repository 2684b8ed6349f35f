package unnamed;

/**
 * A request made from the capture setup screen ({@link OpenSetupRequest} opens a setup action for a
 * candidate).
 */
public interface SetupMarker {
}
