package unnamed;

import java.util.Map;

public final class PreferenceMapTypeToken extends TypeToken2<Map<String, ? extends PreferenceValue>> {
}
