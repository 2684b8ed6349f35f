package unnamed;

import java.util.zip.Inflater;

/**
 * The inflater that an InflaterStream (mode 0) reads its bytes from.
 */
public final class InflaterSource {
    public final Inflater inflater;

    public InflaterSource(Inflater inflater) {
        this.inflater = inflater;
    }
}
