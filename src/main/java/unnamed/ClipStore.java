package unnamed;

import app.welrizo.clipboard.Clip;

public interface ClipStore {
	boolean isEmpty();
	void close();
	void flush();
	PanelType getState();
	ActionTask getSettings();
	/**
	 * Boxed return type lets null be a result.
	 */
	Integer indexOf(Clip clip);

	/** Saves text as the content of storedClip under id (ClipsMenuCoroutine mode 1). */
	void save(StoredClip storedClip, long id, String text);
}
