package unnamed;

import java.io.IOException;

public class NumberTypeAdapter2 extends TypeAdapter {

    @Override
    public final Object read(JsonReader jr) {
        // token 9 marks a JSON null
        if (jr.peek() == 9) {
            jr.nextNull();
            return null;
        }
        return jr.nextString();
    }

    @Override
    public final void write(JsonWriter jw, Object obj) throws IOException {
        Number num = (Number) obj;
        if (num == null) {
            jw.nullValue();
        } else {
            jw.value(num.toString());
        }
    }
}
