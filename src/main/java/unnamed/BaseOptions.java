/*
 * Abstract options base that adds a zero constant meaning no flags.
 */
package unnamed;

public abstract class BaseOptions extends AbstractOptions {
    public static final int NO_FLAGS = 0;
}
