package unnamed;

import kotlin.Function;

/**
 * A function type that also reports how many parameters it takes.
 */
public interface co2 extends Function {
    int getArity();
}
