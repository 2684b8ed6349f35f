/*
 * Gson adapter that converts JSON numbers to and from Double when numberKind is 0, and Float for
 * any other numberKind. JSON null reads back as Java null, and a null value is written as JSON
 * null. When checkFinite is set, writes pass the value through NumberValidator.requireFinite
 * first.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    public final byte numberKind;
    public final boolean checkFinite;

    public NumberTypeAdapter(byte numberKind, boolean checkFinite) {
        super();
        this.numberKind = numberKind;
        this.checkFinite = checkFinite;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        byte kind = numberKind;
        Number number = null;
        switch (kind) {
            case 0:
                // nextNull consumes the null token, so the reader moves past it before null is
                // returned.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // nextDouble also accepts a numeric string token; the value is boxed as
                    // Double.
                    number = jsonReader.nextDouble();
                }
                return number;
            default:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // The double read is narrowed to float, so 0.1 in the JSON comes back as the
                    // nearest float.
                    number = (float) jsonReader.nextDouble();
                }
                return number;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        byte kind = numberKind;
        boolean checkFinite = this.checkFinite;
        switch (kind) {
            case 0:
                {
                    Number number = (Number) obj;
                    if (number == null) {
                        jsonWriter.nullValue();
                    } else {
                        double doubleValue = number.doubleValue();
                        if (checkFinite) {
                            NumberValidator.requireFinite(doubleValue);
                        }
                        jsonWriter.value(doubleValue);
                    }
                    return;
                }
            default:
                {
                    Number number = (Number) obj;
                    if (number == null) {
                        jsonWriter.nullValue();
                    } else {
                        float floatValue = number.floatValue();
                        if (checkFinite) {
                            NumberValidator.requireFinite(floatValue);
                        }
                        // A non-Float number is narrowed and reboxed as Float so the written text
                        // has float precision: a Double 3.14159265 is written as 3.1415927.
                        jsonWriter.value(!(number instanceof Float) ? Float.valueOf(floatValue) : number);
                    }
                    return;
                }
        }
    }
}
