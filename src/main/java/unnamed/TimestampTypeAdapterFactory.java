package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements TypeAdapterFactoryValue {
    @Override
    public final ValueAdapter createAdapter(GsonContext gsonContext, TypeToken2 typeToken2) {
        // Matches only the exact Timestamp class, not subclasses, and reuses the Date adapter.
        if (typeToken2.rawType == Timestamp.class) {
            return new TimestampAdapter(gsonContext.getAdapter(new TypeToken2(Date.class)));
        }
        // Null means this factory does not handle the type.
        return null;
    }
}
