package unnamed;

/**
 * A role that TaggedHolder and MultiActionHandler take on; no code calls either of them through
 * this type, so it names no members.
 */
public interface ResultCallback10 {
}
