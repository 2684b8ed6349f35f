package unnamed;

/** Exposes the value an object holds. */
public interface HeldValue {
    Object getValue();
}
