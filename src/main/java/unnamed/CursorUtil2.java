/*
 * Finds a column's index by exact name, falling back to the backtick-quoted form of the name.
 */
package unnamed;

public abstract class CursorUtil2 {

  public static final int indexOfColumn(SqlStatement statement, String name) {
    // Throws NullPointerException on a null statement before any lookup.
    statement.getClass();
    int columnCount = statement.getColumnCount();
    int index = 0;
    int notFound = -1;

    int found;
    while(true) {
      // The first match wins, so duplicate column names resolve to the lowest index.
      if (index >= columnCount) {
        found = -1;
        break;
      }

      if (name.equals(statement.getColumnName(index))) {
        found = index;
        break;
      }

      ++index;
    }

    if (found >= 0) {
      return found;
    } else {
      // Retry with the name wrapped in backticks.
      StringBuilder builder = new StringBuilder();
      builder.append('`');
      builder.append(name);
      builder.append('`');
      String quotedName = builder.toString();
      int quotedColumnCount = statement.getColumnCount();
      // columnCount is reused as the second pass's index. Example: name id with one column named
      // `id` misses the first pass and returns 0 here; -1 means neither form matched.
      columnCount = 0;

      int quotedFound;
      while(true) {
        if (columnCount >= quotedColumnCount) {
          quotedFound = notFound;
          break;
        }

        if (quotedName.equals(statement.getColumnName(columnCount))) {
          quotedFound = columnCount;
          break;
        }

        ++columnCount;
      }

      return quotedFound >= 0 ? quotedFound : -1;
    }
  }
}
