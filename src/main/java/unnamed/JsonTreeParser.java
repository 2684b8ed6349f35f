package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

/** Gson's JsonParser under another name: the parsing is Gson's own. */
public abstract class JsonTreeParser {
    public static JsonElement readElement(JsonReader jsonReader) {
        return JsonParser.parseReader(jsonReader);
    }

    public static JsonElement parseString(String str) {
        return JsonParser.parseString(str);
    }
}
