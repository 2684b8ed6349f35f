/*
 * Immutable value object: the constructor copies eleven values from an AnalyticsMetadataBuilder
 * into public final fields, casting each to its declared type.
 */
package unnamed;

public final class AnalyticsMetadata {
    /**
     * Each cast throws ClassCastException if the builder holds a value of another type. Null
     * values pass through the casts, so any field may be null.
     */
    public AnalyticsMetadata(AnalyticsMetadataBuilder builder) {
        name = (String) builder.name;
        email = (String) builder.email;
        phone = (String) builder.phone;
        address = (String) builder.address;
        location = (MetadataLocation) builder.location;
        tag = (String) builder.tag;
        enabled = (Boolean) builder.enabled;
        visible = (Boolean) builder.visible;
        optedIn = (Boolean) builder.optedIn;
        count = (Integer) builder.count;
        limit = (Integer) builder.limit;
    }

    public final Integer count;

    public final String name;

    public final String email;

    public final String phone;

    public final String address;

    public final MetadataLocation location;

    public final String tag;

    public final Boolean enabled;

    public final Boolean visible;

    public final Boolean optedIn;

    public final Integer limit;
}
