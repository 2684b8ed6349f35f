package unnamed;

/** One colour bin of an icon: the total weight of its pixels and their weighted channel sums. */
public final class ColorBucket {
    public double weight;
    public double redSum;
    public double greenSum;
    public double blueSum;
}
