package unnamed;

/** The root of the string helper classes (BaseStatus, NumericStringChecker); it holds nothing. */
public abstract class StatusRoot {
}
