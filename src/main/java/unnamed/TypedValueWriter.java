package unnamed;

import java.io.IOException;

public final class TypedValueWriter implements ak6 {
    public final byte type;

    public TypedValueWriter(byte type) {
        this.type = type;
    }

    @Override
    public final void a(Object value, Object sink) throws IOException {
        // Type 0 writes the value as a String through b. Every other type writes it as a Boolean
        // through c, and a value of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                String str = (String) value;
                ((bk6) sink).b(str);
                break;
            default:
                Boolean bool = (Boolean) value;
                ((bk6) sink).c(bool);
                break;
        }
    }
}
