package unnamed;

/** A row of ReorderAdapter's mode 2 (the emoji picker's list): a group header or an entry. */
public interface PageRow {
}
