package unnamed;

/** Marks items that may stand in for one another; it declares no members. */
public interface Interchangeable {
}
