/*
 * Gson adapter between JSON numbers and Short, with JSON null mapped to null both ways.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter {

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         // The null token has to be consumed, or the reader would stay on it for the next value.
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            // Non-integral input such as 1.5 makes nextInt throw NumberFormatException, which is
            // rethrown as a JsonSyntaxException.
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }

         // The accepted range runs from -32768 up to 65535, so values above 32767 wrap when cast.
         // For example, 40000 becomes -25536 and 65535 becomes -1.
         if(value <= 65535 && value >= -32768) {
            return Short.valueOf((short)value);
         } else {
            // The error message includes the offending value and the reader's previous path.
            StringBuilder message = new StringBuilder(Formats.surround(value, "Lossy conversion from ", " to short; at path "));
            message.append(reader.getPreviousPath());
            throw new JsonSyntaxException(message.toString());
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object object) throws IOException {
      Number number = (Number)object;
      if(number == null) {
         writer.nullValue();
      } else {
         // shortValue truncates out-of-range numbers. For example, 70000 is written as 4464.
         writer.value(number.shortValue());
      }
   }
}
