package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * Abstract base joining Collection with KMappedMarker. It adds no members.
 */
public abstract class CollectionBase implements Collection, KMappedMarker {
}
