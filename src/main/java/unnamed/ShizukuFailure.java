package unnamed;

// Why the Shizuku clipboard connection is not available: the base of ShizukuUnavailable.
public abstract class ShizukuFailure {
}
