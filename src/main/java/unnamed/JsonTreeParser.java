package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonTreeParser {
    public static t63 readElement(a73 jsonReader) {
        int iPeeked = jsonReader.p0;
        if (iPeeked == 2) {
            jsonReader.p0 = 1;
        }
        try {
            return JsonElementAdapter.read(jsonReader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
        } finally {
            jsonReader.R(iPeeked);
        }
    }

    public static t63 parseString(String str) {
        try {
            a73 jsonReader = new a73(new StringReader(str));
            t63 element = readElement(jsonReader);
            element.getClass();
            if ((element instanceof NoneValue) || jsonReader.L() == 10) {
                return element;
            }
            throw new JsonSyntaxException("Did not consume the entire document.");
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e2) {
            throw new JsonIOException(e2);
        }
    }
}
