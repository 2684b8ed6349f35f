package unnamed;

/**
 * A parcelable start or end of a ParcelableResult2, written as its fields 3 and 4.
 */
public abstract class Boundary extends AbstractSafeParcelable {
}
