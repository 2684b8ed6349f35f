/*
 * setInsets converts the inset type with bq6.a and the insets to platform form, then passes both,
 * with builder, to nj5.q.
 */
package unnamed;

public class DefaultCallback extends AbstractCallback {
    public DefaultCallback() {
    }

    public DefaultCallback(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void setInsets(int i, EdgeInsets edgeInsets) {
        nj5.q(builder, bq6.a(i), edgeInsets.toPlatform());
    }
}
