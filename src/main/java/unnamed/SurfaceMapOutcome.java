package unnamed;

/**
 * The outcome of mapping a session's outputs to surfaces (SurfaceMapResult on success).
 */
public interface SurfaceMapOutcome {
}
