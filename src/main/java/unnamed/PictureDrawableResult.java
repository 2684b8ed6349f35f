package unnamed;

/**
 * A decoded value held as it is (a parsed SVG picture, a bitmap passed through): nothing to give
 * back when released, and it counts as size 1.
 */
public class PictureDrawableResult implements TypedHolder2 {
    public final Object value;

    public PictureDrawableResult(Object value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public void reset() {
    }

    @Override
    public int count() {
        return 1;
    }

    @Override
    public Class getType() {
        return this.value.getClass();
    }

    @Override
    public Object get() {
        return this.value;
    }
}
