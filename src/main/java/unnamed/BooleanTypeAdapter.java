package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends lc6 {
    @Override
    public final Object b(a73 jsonReader) {
        // 9 is the null token
        if (jsonReader.L() == 9) {
            jsonReader.B();
            return null;
        }
        return Boolean.valueOf(jsonReader.J());
    }

    @Override
    public final void c(d73 jsonWriter, Object obj) throws IOException {
        Boolean bool = (Boolean) obj;
        jsonWriter.y(bool == null ? "null" : bool.toString());
    }
}
