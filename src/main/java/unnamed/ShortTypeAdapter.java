package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class ShortTypeAdapter extends lc6 {

   @Override
   public final Object b(a73 reader) {
      if(reader.L() == 9) {
         reader.B();
         return null;
      } else {
         int value;
         try {
            value = reader.u();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
         }

         if(value <= 65535 && value >= -32768) {
            return Short.valueOf((short)value);
         } else {
            StringBuilder message = Formats.surround(value, "Lossy conversion from ", " to short; at path ");
            message.append(reader.l(true));
            throw new JsonSyntaxException(message.toString());
         }
      }
   }

   @Override
   public final void c(d73 writer, Object object) throws IOException {
      Number number = (Number)object;
      if(number == null) {
         writer.o();
      } else {
         writer.u(number.shortValue());
      }
   }
}
