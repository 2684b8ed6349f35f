package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends lc6 {
    @Override
    public final Object b(a73 jsonReader) {
        int token = jsonReader.L();
        if (token == 9) {
            jsonReader.B();
            return null;
        }
        return token == 8 ? Boolean.toString(jsonReader.s()) : jsonReader.J();
    }

    @Override
    public final void c(d73 jsonWriter, Object obj) throws IOException {
        jsonWriter.y((String) obj);
    }
}
