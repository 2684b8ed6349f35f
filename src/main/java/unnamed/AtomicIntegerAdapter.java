package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter
extends ValueTypeAdapter {

    @Override
    public final Object read(JsonInputReader jsonReader) {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        }
        catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
        }
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object value) throws IOException {
        jsonWriter.value((long)((AtomicInteger)value).get());
    }
}
