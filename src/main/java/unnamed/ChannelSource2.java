package unnamed;

/**
 * Marker interface that adds no members to ActionSource.
 */
public interface ChannelSource2 extends ActionSource {
}
