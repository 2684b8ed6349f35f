/*
 * Declares two constants, NEARBY and CLOUD, whose ordinals follow declaration order: 0 and 1.
 */
package unnamed;

public enum ChannelType {
    NEARBY,
    CLOUD
}
