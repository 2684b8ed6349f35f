package unnamed;

import java.util.Objects;

/** A representation whose text is carried inline in the capture. */
public final class InlineSource implements CaptureSource {
    public final String text;

    public InlineSource(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InlineSource && Objects.equals(text, ((InlineSource) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "InlineSource(text=" + text + ")";
    }
}
