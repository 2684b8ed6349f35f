/*
 * Returns the shared QuickInputCodeManager held by QuickInputCodeManager.DEFAULT_OPTIONS.
 */
package unnamed;

public abstract class SharedInstanceProvider {
	public static QuickInputCodeManager get() {
		return QuickInputCodeManager.DEFAULT_OPTIONS.getValue();
	}
}
