/*
 * Wraps a single ContentSource in a final field so it travels as one object.
 */
package unnamed;

public final class SourceHolder {
	public final ContentSource source;

	public SourceHolder(ContentSource source) {
		this.source = source;
	}
}
