package unnamed;

import java.util.Objects;

/** One type attribute of a captured representation, e.g. MIME "text/plain". */
public final class CaptureAttribute {
    public final AttributeKind kind;
    public final String value;

    public CaptureAttribute(AttributeKind kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CaptureAttribute && kind == ((CaptureAttribute) o).kind && Objects.equals(value, ((CaptureAttribute) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, value);
    }

    @Override
    public String toString() {
        return "CaptureAttribute(kind=" + kind + ", value=" + value + ")";
    }
}
