/*
 * A Gson factory that supplies an adapter only for java.sql.Timestamp, built on Gson's Date
 * adapter; returning null for every other type lets Gson try its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gsonContext, TypeToken typeToken2) {
        if (typeToken2.getRawType() == Timestamp.class) {
            return new TimestampAdapter(gsonContext.getAdapter(Date.class));
        }
        return null;
    }
}
