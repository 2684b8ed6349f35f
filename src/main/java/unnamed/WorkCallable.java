/*
 * A Callable whose byte kind picks one of two jobs over three captured objects. Kind 0 submits a
 * wrapped callable to an executor and returns what submit gives back. Any other kind loads results
 * for a string key into a caller-supplied list, then returns a second database lookup for the same
 * key.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkCallable implements Callable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkCallable(Object object, Object object2, Object object3, byte kind) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final Object call() {
        return switch (this.kind) {
            case 0 -> {
                tt1 executor = (tt1)this.first;
                Callable callable = (Callable)this.second;
                ek2 completer = (ek2)this.third;
                // The callable and its completer are wrapped together in an st1 before submission.
                // The call returns straight after submitting, without waiting for the work.
                yield executor.X.submit(new st1(callable, completer, (byte)0));
            }
            default -> {
                gi4 processor = (gi4)this.first;
                ArrayList arrayList = (ArrayList)this.second;
                String string = (String)this.third;
                WorkDatabase database = processor.e;
                ls6 dao = database.x();
                dao.getClass();
                string.getClass();
                // Results are appended, so entries already in the list stay. A null key fails at
                // getClass() before the query runs.
                arrayList.addAll((List)fr8.b(dao.a, true, false, new ld(string, (byte)25)));

                yield database.w().c(string);
            }
        };
    }
}
