package unnamed;

import java.io.IOException;

public class StringValueAdapter extends lc6 {
    @Override
    public final Object b(a73 jsonReader) {
        if (jsonReader.L() == 9) {
            jsonReader.B();
            return null;
        }
        return new LenientString(jsonReader.J());
    }

    @Override
    public final void c(d73 jsonWriter, Object obj) throws IOException {
        jsonWriter.v((LenientString) obj);
    }
}
