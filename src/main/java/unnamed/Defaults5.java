package unnamed;

public abstract class Defaults5 {
    public static final VariantFactory defaultInstance = new VariantFactory((byte) 9);

    static {
        // reading the field initialises SharedRegistry together with this class
        SharedRegistry registry = SharedRegistry.DEFAULT;
    }
}
