package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        Number number;
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String string = jsonReader.nextString();
        try {
            NumberValidator.validate(string);
            number = new BigInteger(string);
        }
        catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException("Failed parsing '" + string + "' as BigInteger; at path " + jsonReader.getPath(true), numberFormatException);
        }
        return number;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        jsonWriter.value((BigInteger)object);
    }
}
