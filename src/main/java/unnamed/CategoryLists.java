/*
 * Abstract holder that adds four untyped item lists to ItemCategoryBase and has no logic of its
 * own.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CategoryLists extends ItemCategoryBase {
  public ArrayList primaryItems;
  public ArrayList secondaryItems;
  public ArrayList tertiaryItems;
  public ArrayList extraItems;
}
