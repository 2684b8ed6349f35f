package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Only fixes the type argument List<? extends ServiceChoice> on Gson's TypeToken; it adds no
 * members.
 */
public final class ListTypeToken extends TypeToken<List<? extends ServiceChoice>> {
}
