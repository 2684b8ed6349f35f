/*
 * Lets an implementer hold, read and replace one MenuItemImpl.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface ItemDataHolder {
    MenuItemImpl getItemData();
    void setItemData(MenuItemImpl data);
}
