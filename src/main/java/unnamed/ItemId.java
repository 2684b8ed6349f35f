package unnamed;

/**
 * A camera id as camera2 reports it. The id may not be blank, and it prints as "CameraId-" and
 * the id.
 */
public final class ItemId {
    public final String value;

    public ItemId(String value) {
        this.value = validate(value);
    }

    public static String validate(String value) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("CameraId cannot be null or blank!");
        }
        return value;
    }

    public static String describe(String value) {
        return "CameraId-" + value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemId && value.equals(((ItemId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
