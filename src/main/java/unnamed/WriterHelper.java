package unnamed;

import java.util.Map;

/** Stores the per-key preview flags (key to Boolean) that the consent holder keeps. */
public interface WriterHelper {
    void writePreferences(Map flags);
}
