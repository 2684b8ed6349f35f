package unnamed;

/**
 * A singleton that several classes keep as their companion or serializer object; kind tells which
 * one (the number each owner passes).
 */
public final class SetupSupport {
    public final int kind;

    public SetupSupport(byte kind) {
        this.kind = kind;
    }
}
