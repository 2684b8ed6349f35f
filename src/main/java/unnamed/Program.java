package unnamed;

/**
 * One program's row on the plugin data screen: its id, the name shown, its version, the bytes it
 * stores and the stored parts as one line (null when nothing is stored).
 */
public final class Program {
    public final String id;
    public final String name;
    public final String version;
    public final ByteCount bytes;
    public final TextList stored;

    public Program(String id, String name, String version, ByteCount bytes, TextList stored) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.bytes = bytes;
        this.stored = stored;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Program)) {
            return false;
        }
        Program program = (Program) other;
        return id.equals(program.id) && name.equals(program.name) && version.equals(program.version)
                && bytes.equals(program.bytes) && java.util.Objects.equals(stored, program.stored);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, version, bytes, stored);
    }
}
