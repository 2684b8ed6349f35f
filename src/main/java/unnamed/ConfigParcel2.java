package unnamed;

/**
 * A parcelable info block of a ParcelableMetadata, written as its fields 7 and 8.
 */
public abstract class ConfigParcel2 extends AbstractSafeParcelable {
}
