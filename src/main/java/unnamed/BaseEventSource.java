/*
 * Abstract base combining the SqliteHelper and SourceProvider contracts, adding no members.
 */
package unnamed;

public abstract class BaseEventSource implements SqliteHelper, SourceProvider {
}
