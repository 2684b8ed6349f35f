package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * An element's name and the ids of the paths, clips, masks and filters it refers to.
 */
public interface ElementAttributes {

    Set getClipIds();

    Set getFilterIds();

    Set getMaskIds();

    String getName();

    Set getPathIds();

    void setClipIds(HashSet ids);

    void setFilterIds(HashSet ids);

    void setMaskIds(HashSet ids);

    void setName(String name);

    void setPathIds(HashSet ids);
}
