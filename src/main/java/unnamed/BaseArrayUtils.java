package unnamed;

/** The base of ArrayUtils (as Kotlin's array helpers split theirs over a class chain). */
public abstract class BaseArrayUtils {
}
