package unnamed;

import java.util.List;

/**
 * Exposes a repository's keys, settings, style, source and items through getters only.
 */
public interface Repository {
    List getKeys();

    RepositorySettings getSettings();

    RepositoryStyle getStyle();

    RepositorySource getSource();

    List getItems();
}
