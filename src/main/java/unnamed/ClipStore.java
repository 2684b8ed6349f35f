/*
 * Interface for a clip store; indexOf returns a boxed Integer position.
 */
package unnamed;

import app.welrizo.clipboard.Clip;

public interface ClipStore {
	boolean isEmpty();
	void close();
	void flush();
	PanelType getState();
	Action getSettings();
	Integer indexOf(Clip clip);
}
