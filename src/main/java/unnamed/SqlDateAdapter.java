package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactoryValue FACTORY = new TypeAdapterFactoryValue() {
        @Override // unnamed.TypeAdapterFactoryValue
        public final TypeAdapter create(GsonContext gsonContext, TypeToken2 typeToken) {
            if (typeToken.rawType == Date.class) {
                return new SqlDateAdapter(0);
            }
            return null;
        }
    };
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.L() == 9) {
            jsonReader.B();
            return null;
        }
        String value = jsonReader.J();
        synchronized (this) {
            TimeZone timeZone = this.format.getTimeZone();
            try {
                java.util.Date parse = this.format.parse(value);
                return new java.sql.Date(parse.getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + value + "' as SQL Date; at path " + jsonReader.l(true), e);
            } finally {
                this.format.setTimeZone(timeZone);
            }
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        String format;
        java.sql.Date date = (java.sql.Date) obj;
        if (date == null) {
            jsonWriter.o();
            return;
        }
        synchronized (this) {
            format = this.format.format(date);
        }
        jsonWriter.y(format);
    }

    private SqlDateAdapter() {
    }

    public SqlDateAdapter(int i) {
        this();
    }
}
