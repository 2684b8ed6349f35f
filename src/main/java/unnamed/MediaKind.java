package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The kind of media a drag exports through the media store (ClipDragHelper.createMediaUri). */
public enum MediaKind {
    IMAGE,
    VIDEO,
    FILE;

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));
}
