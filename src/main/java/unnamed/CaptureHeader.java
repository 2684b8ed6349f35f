package unnamed;

import java.util.List;

/**
 * One representation of a captured clipboard item: its id (unique and positive within the
 * capture), its type attributes and the source of its content, which is data.
 */
public final class CaptureHeader {
    public final long id;
    public final List<CaptureAttribute> attributes;
    public final CaptureSource source;
    public final SourceType2 sourceType;

    public CaptureHeader(long id, List<CaptureAttribute> attributes, CaptureSource source) {
        this.id = id;
        this.attributes = attributes;
        this.source = source;
        this.sourceType = SourceType2.DATA;
    }

    @Override
    public String toString() {
        return "CaptureHeader(id=" + id + ", attributes=" + attributes + ", source=" + source + ", sourceType=" + sourceType + ")";
    }
}
