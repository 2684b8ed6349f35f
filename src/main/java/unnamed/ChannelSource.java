/*
 * Marker type: a Kotlin Sequence that adds no members of its own.
 */
package unnamed;

public interface ChannelSource extends kotlin.sequences.Sequence {
}
