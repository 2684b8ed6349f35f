package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends lc6 {
    @Override
    public final Object b(a73 reader) {
        int token = reader.L();
        if(token == 9) {
            reader.B();
            return null;
        }
        String s = reader.J();
        try {
            return qb9.b(s);
        }
        catch(NumberFormatException e) {
            throw new JsonSyntaxException(Logger2.builderOf("Failed parsing \'", s, "\' as BigDecimal; at path ") + reader.l(true), e);
        }
    }

    @Override
    public final void c(d73 writer, Object value) throws IOException {
        writer.v(((BigDecimal)value));
    }
}
