/*
 * Static helpers: one checks that the caller runs on the Android main thread, and the other joins
 * a list's items into newline-separated text.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

public abstract class ThreadUtils {
    public static void assertMainThread(String location) {
        // Compares the current thread with the main Looper's thread by identity, and returns
        // quietly on a match.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return;
        }
        String current = String.valueOf(Thread.currentThread());
        String main = String.valueOf(Looper.getMainLooper().getThread());
        // 56 is the combined length of the two fixed literals (32 plus 24), and the extra 1 makes
        // room for the closing "!".
        int capacity = current.length() + 56;
        int total = main.length() + capacity;
        StringBuilder sb = new StringBuilder(total + 1);
        ConstraintFormatter.appendAll(sb, "checkMainThread: current thread ", current, " IS NOT the main thread ", main);
        Log.e("Asserts", sb.append("!").toString());
        // After logging both thread names, the mismatch is handed to
        // WindowHelper.throwIllegalState together with the location.
        WindowHelper.throwIllegalState(location);
    }

    /**
     * Joins items with "\n" and no trailing newline: ["1", "2"] gives "1\n2", an empty list gives
     * an empty result, and a null item throws NullPointerException.
     */
    public static String joinLines(AbstractList digitWordList) {
        Iterator it = digitWordList.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            if (it.hasNext()) {
                Object first = it.next();
                Objects.requireNonNull(first);
                ((Appendable) sb).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) "\n");
                    Object word = it.next();
                    Objects.requireNonNull(word);
                    ((Appendable) sb).append(word instanceof CharSequence ? (CharSequence) word : word.toString());
                }
            }
            return sb.toString();
        } catch (IOException e) {
            Failures.propagate(e);
            return null;
        }
    }
}
