/*
 * Fixed-value Repository: each getter returns a field set at construction, and the settings
 * requirement is always PermissionRequirement.NONE.
 */
package unnamed;

import java.util.List;

public final class ComponentDescriptor implements Repository {
    public final FieldNode header;
    public final FieldValue body;
    public final List items;
    public final List extras;
    public final boolean enabled;
    public final Repository parent;

    public ComponentDescriptor(FieldNode header, FieldValue body, List items, List extras, boolean enabled, Repository parent) {
        super();
        this.header = header;
        this.body = body;
        this.items = items;
        this.extras = extras;
        this.enabled = enabled;
        this.parent = parent;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    /**
     * Getter names do not match field names: getSource returns body, getStyle returns header and
     * getKeys returns extras.
     */
    @Override
    public final FieldValue getSource() {
        return this.body;
    }

    @Override
    public final FieldNode getStyle() {
        return this.header;
    }

    /**
     * Constant, whatever enabled flag or parent was passed in.
     */
    @Override
    public final PermissionRequirement getSettings() {
        return PermissionRequirement.NONE;
    }

    @Override
    public final List getKeys() {
        return this.extras;
    }
}
