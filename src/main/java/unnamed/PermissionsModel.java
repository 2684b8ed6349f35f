package unnamed;

import java.util.List;

/**
 * The permissions a feature needs, each shown as a card with its grant button.
 */
public final class PermissionsModel {
    public final List items;

    public PermissionsModel(List items) {
        this.items = items;
    }
}
