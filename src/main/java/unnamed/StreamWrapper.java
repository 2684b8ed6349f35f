/*
 * Abstract InputStream that holds a wrapped source and an int limit.
 */
package unnamed;

import java.io.InputStream;

public abstract class StreamWrapper extends InputStream {
    public final InputStream source;
    public final int limit;

    public StreamWrapper(InputStream inputStream, int i) {
        this.source = inputStream;
        this.limit = i;
    }

    /**
     * Only a BomSkippingStream source is affected: it is flagged to need its header again, and
     * isHeaderSkipped is called with its result ignored.
     */
    public final void discardStream() {
        InputStream inputStream = this.source;
        if (inputStream instanceof BomSkippingStream) {
            BomSkippingStream bomSkippingStream = (BomSkippingStream) inputStream;
            bomSkippingStream.needsHeader = true;
            bomSkippingStream.isHeaderSkipped();
        }
    }
}
