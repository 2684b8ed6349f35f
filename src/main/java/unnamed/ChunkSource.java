/*
 * Empty marker interface that carries only Kotlin's KMappedMarker tag and declares no methods.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ChunkSource extends KMappedMarker {
}
