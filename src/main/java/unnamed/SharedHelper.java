package unnamed;

/** The shared helper instance that ObjectHolder2 keeps (sSharedHelper); no member is called on it. */
public final class SharedHelper {
}
