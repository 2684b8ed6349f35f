/*
 * Reads the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property, and uses 2097152 when no Integer results.
 */
package unnamed;

public abstract class JsonBufferPool {
    public static final int POOL_SIZE;

    static {
        int i;
        Object obj;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // A missing property throws here; the catch turns that into Failure2 and so into the
            // default.
            property.getClass();
            obj = NumberParser.toIntOrNull(property);
        } catch (Throwable th) {
            obj = new Failure2(th);
        }
        if (obj instanceof Failure2) {
            obj = null;
        }
        Integer num = (Integer) obj;
        if (num != null) {
            i = num.intValue();
        } else {
            i = 2097152;
        }
        POOL_SIZE = i;
    }
}
