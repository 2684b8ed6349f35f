package unnamed;

/**
 * A function type that also reports how many parameters it takes.
 */
public interface co2 extends sn2 {
    int getArity();
}
