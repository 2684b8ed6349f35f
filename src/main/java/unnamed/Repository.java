/*
 * Getter-only contract exposing keys, items, settings, style and source.
 */
package unnamed;

import java.util.List;

public interface Repository {
    List getKeys();

    PermissionRequirement getSettings();

    FieldNode getStyle();

    FieldValue getSource();

    List getItems();
}
