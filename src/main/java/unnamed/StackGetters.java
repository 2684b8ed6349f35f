/*
 * Chooses, once at class load, the CallerStackReader kept in INSTANCE. It tries each class named
 * in IMPLEMENTATIONS in order through reflection and its no-argument constructor.
 */
package unnamed;

public abstract class StackGetters {
    public static final String[] IMPLEMENTATIONS = {"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};
    public static final CallerStackReader INSTANCE;

    static {
        // Use the first implementation that loads, else the plain fallback.
        CallerStackReader reader = null;
        int i = 0;
        while (true) {
            // The bound 2 matches the length of IMPLEMENTATIONS. Any Throwable from loading, the
            // subtype check or construction moves on to the next name.
            if (i < 2) {
                try {
                    // asSubclass rejects a class that is not a CallerStackReader with
                    // ClassCastException, which the catch treats like a class that is missing.
                    CallerStackReader candidate = (CallerStackReader) Class.forName(IMPLEMENTATIONS[i]).asSubclass(CallerStackReader.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    if (candidate != null) {
                        reader = candidate;
                        break;
                    }
                    i++;
                } catch (Throwable unused) {
                    i++;
                }
            } else {
                break;
            }
        }
        if (reader == null) {
            reader = new CallerStackReader();
        }
        INSTANCE = reader;
    }
}
