/*
 * Gson adapter that reads and writes a JSON value as a long and passes JSON null through both
 * ways.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         try {
            // nextLong also accepts a numeric string. A value that cannot be read as a long is
            // rethrown as a JSON syntax error.
            return reader.nextLong();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number) value;
      if (number == null) {
         writer.nullValue();
      } else {
         // Any Number is written through longValue, so a fraction is truncated, for example 2.7
         // becomes 2.
         writer.value(number.longValue());
      }

   }
}
