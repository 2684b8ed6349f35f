/*
 * A read-only view of a string key, its value and its version.
 */
package unnamed;

public interface VersionedKey {
	public String getKey();

	public String getValue();

	public String getVersion();
}
