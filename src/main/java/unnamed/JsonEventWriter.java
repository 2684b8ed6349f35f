package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes a value as JSON: strings, numbers, booleans, collections and maps as such, any other
 * object as a JSON object whose fields its registered encoder adds.
 */
public final class JsonEventWriter implements ObjectEncoderContext {
    public final JsonWriter output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonEventWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, Encoder fallbackEncoder, boolean ignoreNulls) {
        this.output = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public final JsonEventWriter write(Object value) throws IOException {
        if (value == null) {
            this.output.nullValue();
        } else if (value instanceof Number) {
            this.output.value((Number) value);
        } else if (value instanceof Boolean) {
            this.output.value(((Boolean) value).booleanValue());
        } else if (value instanceof CharSequence || value instanceof Enum) {
            this.output.value(value.toString());
        } else if (value instanceof Collection) {
            this.output.beginArray();
            for (Object element : (Collection) value) {
                write(element);
            }
            this.output.endArray();
        } else if (value instanceof Map) {
            this.output.beginObject();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object entryValue = entry.getValue();
                if (entryValue == null && this.ignoreNulls) {
                    continue;
                }
                this.output.name(String.valueOf(entry.getKey()));
                write(entryValue);
            }
            this.output.endObject();
        } else {
            Encoder encoder = (Encoder) this.objectEncoders.get(value.getClass());
            this.output.beginObject();
            (encoder != null ? encoder : this.fallbackEncoder).encode(value, this);
            this.output.endObject();
        }
        return this;
    }

    /** Ends the output; every value written is complete by then. */
    public final void finish() throws IOException {
        this.output.flush();
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor2 field, Object value) throws IOException {
        if (value == null && this.ignoreNulls) {
            return this;
        }
        this.output.name(field.name);
        write(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeBoolean(FieldDescriptor2 field, boolean value) throws IOException {
        this.output.name(field.name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeInt32(FieldDescriptor2 field, int value) throws IOException {
        this.output.name(field.name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeDouble(FieldDescriptor2 field, double value) throws IOException {
        this.output.name(field.name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeInt64(FieldDescriptor2 field, long value) throws IOException {
        this.output.name(field.name).value(value);
        return this;
    }
}
