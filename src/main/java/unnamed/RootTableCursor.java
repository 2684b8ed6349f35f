package unnamed;

/** The root table of the emoji metadata buffer (the list of all emoji entries). */
public final class RootTableCursor extends ByteBufferCursor {
}
