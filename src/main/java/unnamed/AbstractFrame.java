package unnamed;

/**
 * The base type of one native stack frame of a crash report (StackFrame holds the values and
 * their equality); callers test against this type only.
 */
public abstract class AbstractFrame {
}
