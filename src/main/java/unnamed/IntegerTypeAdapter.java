package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class IntegerTypeAdapter extends lc6 {
    @Override
    public final Object b(a73 in) {
        if (in.L() == 9) {
            in.B();
            return null;
        }
        try {
            return in.u();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void c(d73 out, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            out.o();
        } else {
            out.u(number.intValue());
        }
    }
}
