/*
 * An interface for objects that can supply a SqliteHelper.
 */
package unnamed;

public interface SourceProvider {
    SqliteHelper getSource();
}
