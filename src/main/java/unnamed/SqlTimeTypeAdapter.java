package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter {
   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public final TypeAdapter create(Gson gson, TypeToken type) {
         return type.getRawType() == Time.class ? new SqlTimeTypeAdapter(0) : null;
      }
   };
   public final SimpleDateFormat format;

   public SqlTimeTypeAdapter(int ignored) {
      this();
   }

   private SqlTimeTypeAdapter() {
      super();
      this.format = new SimpleDateFormat("hh:mm:ss a");
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      }
      String value = reader.nextString();
      Time result;
      synchronized(this) {
         TimeZone originalTimeZone = this.format.getTimeZone();

         try {
            Date parsed = this.format.parse(value);
            result = new Time(parsed.getTime());
         } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing \'" + value + "\' as SQL Time; at path " + reader.getPreviousPath(), e);
         } finally {
            this.format.setTimeZone(originalTimeZone);
         }
      }

      return result;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Time time = (Time) value;
      if(time == null) {
         writer.nullValue();
         return;
      }
      String formatted;
      synchronized(this) {
         formatted = this.format.format(time);
      }
      writer.value(formatted);
   }
}
