package unnamed;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The java.sql date types of SqlTypeAdapters: kind 0 is java.sql.Date, kind 1 is Timestamp. Each
 * turns a parsed date into its own type, and makes the adapter factories for a date pattern or
 * style (Gson's DateType).
 */
public final class SqlTypeAdapterFactory extends DefaultDateTypeAdapter.DateType {
    public final byte kind;

    public SqlTypeAdapterFactory(Class type, byte kind) {
        super(type);
        this.kind = kind;
    }

    @Override
    protected final Date deserialize(Date date) {
        switch (this.kind) {
            case 0:
                return new java.sql.Date(date.getTime());
            default:
                return new Timestamp(date.getTime());
        }
    }
}
