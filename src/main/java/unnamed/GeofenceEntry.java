package unnamed;

/**
 * A parcelable geofence of a GeofencingRequest, written in its typed list (field 1).
 */
public abstract class GeofenceEntry extends AbstractSafeParcelable {
}
