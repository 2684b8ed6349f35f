package unnamed;

/** One feature of a group on the Pro screen: its id, name, description and icon. */
public final class FeatureItem {
    public final String id;
    public final String name;
    public final String description;
    public final FeatureIcon icon;

    public FeatureItem(String id, String name, String description, FeatureIcon icon) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeatureItem)) return false;
        FeatureItem other = (FeatureItem) obj;
        return ViewDragCallback.areEqual(this.id, other.id)
                && ViewDragCallback.areEqual(this.name, other.name)
                && ViewDragCallback.areEqual(this.description, other.description)
                && ViewDragCallback.areEqual(this.icon, other.icon);
    }

    public final int hashCode() {
        int h = id == null ? 0 : id.hashCode();
        h = h * 31 + (name == null ? 0 : name.hashCode());
        h = h * 31 + (description == null ? 0 : description.hashCode());
        return h * 31 + (icon == null ? 0 : icon.hashCode());
    }
}
