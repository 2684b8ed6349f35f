package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class LongTypeAdapter extends ValueAdapter {
   @Override
   public final Object read(JsonInput reader) {
      // token 9 marks a JSON null
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         try {
            return reader.nextLong();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) throws IOException {
      Number number = (Number) value;
      if (number == null) {
         writer.nullValue();
      } else {
         writer.value(number.longValue());
      }

   }
}
