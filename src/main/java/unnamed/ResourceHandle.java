package unnamed;

import java.io.Closeable;

/** The resource an asset descriptor was opened from; AssetDescriptorHandle closes it with the descriptor. */
public interface ResourceHandle extends Closeable {
}
