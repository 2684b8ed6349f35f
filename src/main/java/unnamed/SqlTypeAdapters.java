/*
 * Builds, once at class load, the list of Gson adapter factories for the java.sql date and time
 * types, or an empty list when java.sql is absent from the runtime.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypeAdapters {
    public static List sqlTypes;

    static {
        boolean available;
        try {
            // Probing by name keeps the class from failing to load on runtimes that lack java.sql.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException ignored) {
            available = false;
        }
        if (available) {
            new SqlTypeAdapterFactory(Date.class, (byte) 0);
            new SqlTypeAdapterFactory(Timestamp.class, (byte) 1);
            sqlTypes = Collections.unmodifiableList(Arrays.asList(new TypeAdapterFactory[]{SqlDateAdapter.FACTORY, SqlTimeTypeAdapter.FACTORY, TimestampAdapter.FACTORY}));
        } else {
            sqlTypes = Collections.emptyList();
        }
    }
}
