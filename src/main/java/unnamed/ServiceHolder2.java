/*
 * Wraps a single ListItem as a ListItemSource in a final field.
 */
package unnamed;

public final class ServiceHolder2 implements ListItemSource {
    public final ListItem target;

    public ServiceHolder2(ListItem listItem) {
        this.target = listItem;
    }
}
