/*
 * ChannelSource that can also hand out another ChannelSource through take.
 */
package unnamed;

public interface StreamSource2 extends ChannelSource {
    ChannelSource take();
}
