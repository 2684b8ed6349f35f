package unnamed;

/** A link of the chain that finds the ClipSource of a package (see AbstractClipSourceResolver). */
public interface ClipSourceResolver {
    /** The resolver's name, as the chain logs it. */
    String getName();
}
