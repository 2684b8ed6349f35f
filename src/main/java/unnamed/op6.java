package unnamed;

public class op6 extends np6 {
    public op6() {
    }

    public op6(WindowInsetsCompat insets) {
        super(insets);
        // This call runs only after the superclass constructor has received the insets.
        insets.impl.r();
    }

    /**
     * Left empty, so c does nothing for this subclass.
     */
    @Override
    public void c(WindowInsetsCompat insets) {
    }

    @Override
    public void d(int i, w13 edgeInsets) {
        super.d(i, edgeInsets);
    }
}
