/*
 * Implements a Gson TypeAdapter whose read and write switch on kind. Kind 1 stores an
 * OffsetDateTime as a JSON object with "dateTime" and "offset" members, each handled by its own
 * nested adapter. Every other kind falls to the default branch, which passes values through the
 * factory's adapter. On read, that branch also checks the result against the stored Class.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.Iterator;

/**
 * One adapter with three behaviours chosen by kind. The meaning of delegate and value depends on
 * kind: 0 uses an element adapter and a collection supplier, 1 uses date-time and offset adapters,
 * 2 uses a factory and a Class. Kind 0 is constructed nowhere: its bodies are in
 * MultiTypeAdapterUncalledKinds.
 */
public final class MultiTypeAdapter extends TypeAdapter {
    /**
     * With the two-argument constructor this holds the Class, not an adapter; read and write cast
     * it according to kind.
     */
    public final Object delegate;
    public final Object value;
    // 0: collection adapter, 1: OffsetDateTime adapter, 2: type-checked delegating adapter
    public final byte kind;

    /**
     * Callers must pass adapters that match kind, because read and write cast delegate and value
     * to the types that kind expects.
     */
    public MultiTypeAdapter(TypeAdapter typeAdapter, Object value, byte kind) {
        this.kind = kind;
        this.delegate = typeAdapter;
        this.value = value;
    }

    /**
     * The assignments are the reverse of the other constructor: value gets the factory and
     * delegate gets the Class.
     */
    public MultiTypeAdapter(SingleTypeAdapterFactory singleTypeAdapterFactory, Class cls) {
        this.kind = 2;
        this.value = singleTypeAdapterFactory;
        this.delegate = cls;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        switch (this.kind) {
            case 1:
                in.beginObject();
                LocalDateTime localDateTime2 = null;
                ZoneOffset zoneOffset = null;
                // Members may arrive in any order, and unknown names are skipped. If a name
                // repeats, the later value overwrites the earlier one.
                while (in.peek() != JsonToken.END_OBJECT) {
                    String nextName = in.nextName();
                    if (!nextName.equals("offset")) {
                        if (!nextName.equals("dateTime")) {
                            in.skipValue();
                        } else {
                            localDateTime2 = (LocalDateTime) ((TimeAdapter) this.delegate).read(in);
                        }
                    } else {
                        zoneOffset = (ZoneOffset) ((TypeAdapter) this.value).read(in);
                    }
                }
                in.endObject();
                // Both members are required. checkFieldNotNull receives the field name and the
                // reader so it can report which one is missing.
                JsonNulls.checkFieldNotNull(localDateTime2, "dateTime", in);
                JsonNulls.checkFieldNotNull(zoneOffset, "offset", in);
                return OffsetDateTime.of(localDateTime2, zoneOffset);
            default:
                Class cls = (Class) this.delegate;
                Object read = ((SingleTypeAdapterFactory) this.value).adapter.read(in);
                // A JSON null passes through unchecked. For example, with cls String and an
                // Integer read, the error reads "Expected a java.lang.String but was
                // java.lang.Integer; at path ...".
                if (read == null || cls.isInstance(read)) {
                    return read;
                }
                throw new JsonSyntaxException("Expected a " + cls.getName() + " but was " + read.getClass().getName() + "; at path " + in.getPreviousPath());
        }
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        switch (this.kind) {
            case 1:
                // dateTime is always written before offset, though read accepts either order.
                OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
                out.beginObject();
                out.name("dateTime");
                ((TimeAdapter) this.delegate).write(out, offsetDateTime.toLocalDateTime());
                out.name("offset");
                ((TypeAdapter) this.value).write(out, offsetDateTime.getOffset());
                out.endObject();
                return;
            default:
                ((SingleTypeAdapterFactory) this.value).adapter.write(out, obj);
                return;
        }
    }
}
