/*
 * Links an item class to a factory that builds a view holder from an item.
 */
package unnamed;

public interface ItemTypeMapper {
    Class getItemClass();

    ItemViewHolder createViewHolder(Object obj);
}
