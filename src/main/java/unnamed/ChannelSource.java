package unnamed;

public interface ChannelSource extends ChannelBase {
}
