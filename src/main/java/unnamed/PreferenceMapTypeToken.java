/*
 * Gson type token capturing Map<String, ? extends PreferenceValue>, so the generic type survives
 * erasure during (de)serialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PreferenceMapTypeToken extends TypeToken<Map<String, ? extends PreferenceValue>> {
}
