/*
 * Repository implementation that stores the values passed to its constructor. A null FieldNode,
 * entries list or text throws NullPointerException there; the other values are kept as given. Some
 * fields hold the same value: extra and label share the FieldLabel, title and text share the
 * string, and children and sections share one list. The getters return the stored references.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ReportState implements Repository {
    public final List items;
    public final FieldValue sourceRef;
    public final PermissionRequirement layout;
    public final List sections;
    public final FieldNode context;
    public final AbstractList entries;
    public final String text;
    public final FieldLabel label;
    public final String secondaryText;
    public final boolean flag;
    public final FieldLabel extra;
    public final String title;
    public final List children;

    public ReportState(final FieldNode fieldNode, final FieldValue fieldValue, final List items, final List sections, final PermissionRequirement permissionRequirement, final AbstractList abstractList, final String text, final FieldLabel fieldLabel, final String secondaryText, final boolean flag) {
        fieldNode.getClass();
        abstractList.getClass();
        text.getClass();
        this.items = items;
        this.sourceRef = fieldValue;
        this.context = fieldNode;
        this.layout = permissionRequirement;
        this.sections = sections;
        this.entries = abstractList;
        this.text = text;
        this.label = fieldLabel;
        this.secondaryText = secondaryText;
        this.flag = flag;
        this.extra = fieldLabel;
        this.title = text;
        this.children = sections;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final FieldValue getSource() {
        return this.sourceRef;
    }

    /**
     * Returns the FieldNode given as the constructor's first argument.
     */
    @Override
    public final FieldNode getStyle() {
        return this.context;
    }

    /**
     * Returns the PermissionRequirement from the constructor.
     */
    @Override
    public final PermissionRequirement getSettings() {
        return this.layout;
    }

    @Override
    public final List getKeys() {
        return this.sections;
    }
}
