package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The script values' conversions from plain Java values and from proto values (they stood in LicenseCacheMapper). */
public abstract class ScriptValueConversions {
    public static ScriptValue toJsonValue(Object value) {
        if (value == null) {
            return ScriptValue.NULL;
        }
        if (value instanceof String) {
            return new JsonString((String) value);
        }
        if (value instanceof Double) {
            return new JsonNumber((Double) value);
        }
        if (value instanceof Long) {
            return new JsonNumber(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new JsonNumber(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof Map) {
            final JsonObject jsonObj = new JsonObject();
            final Map map = (Map) value;
            final Iterator keys = map.keySet().iterator();
            while (keys.hasNext()) {
                final Object key = keys.next();
                final ScriptValue jsonValue = toJsonValue(map.get(key));
                if (key != null) {
                    jsonObj.put(key instanceof String ? (String) key : key.toString(), jsonValue);
                }
            }
            return jsonObj;
        }
        if (value instanceof List) {
            final JsonArray jsonArr = new JsonArray();
            final Iterator items = ((List) value).iterator();
            while (items.hasNext()) {
                final ScriptValue jsonValue = toJsonValue(items.next());
                jsonArr.add(jsonArr.size(), jsonValue);
            }
            return jsonArr;
        }
        WindowHelper.throwIllegalArgument("Invalid value type");
        return null;
    }

    public static ScriptValue fromProtoValue(ProtoValue protoValue) {
        if (protoValue == null) {
            return ScriptValue.UNDEFINED;
        }
        int type = protoValue.getType() - 1;

        switch (type) {
            case 1:
                if (protoValue.hasString()) {
                    return new JsonString(protoValue.getString());
                }
                return ScriptValue.EMPTY_STRING;

            case 2:
                if (protoValue.hasNumber()) {
                    return new JsonNumber(protoValue.getNumber());
                }
                return new JsonNumber((Double) null);

            case 3:
                if (protoValue.hasBool()) {
                    return new BooleanValue(protoValue.getBool());
                }
                return new BooleanValue((Boolean) null);

            case 4:
                final List<ProtoValue> items = protoValue.getItems();
                final ArrayList<ScriptValue> scriptItems = new ArrayList<>();
                for (ProtoValue item : items) {
                    scriptItems.add(fromProtoValue(item));
                }
                final String name = protoValue.getName();
                return new JsonStruct(name, scriptItems);

            default:
                WindowHelper.throwIllegalArgument("Unknown type found. Cannot convert entity");
                return null;
        }
    }
}
