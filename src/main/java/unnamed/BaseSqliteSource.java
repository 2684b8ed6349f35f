/*
 * Abstract type joining SqliteHelper and SourceProvider without adding members.
 */
package unnamed;

public abstract class BaseSqliteSource implements SqliteHelper, SourceProvider {
}
