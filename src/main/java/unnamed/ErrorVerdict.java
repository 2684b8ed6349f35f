package unnamed;

/** The verdict when checking the clipboard module failed; name is the failure's simple class name. */
public final class ErrorVerdict implements Verdict {
    public final String name;

    public ErrorVerdict(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorVerdict) && ViewDragCallback.areEqual(this.name, ((ErrorVerdict) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(name=" + this.name + ")";
    }
}
