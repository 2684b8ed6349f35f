/*
 * A singleton function that returns a TimedLabel2's timestamp as a boxed Long; any other input
 * fails the cast.
 */
package unnamed;

import java.util.function.Function;

public final class TimestampGetter implements Function<Object, Object> {
    public static final TimestampGetter INSTANCE = new TimestampGetter();

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Long.valueOf(((TimedLabel2) obj).timestamp);
    }
}
