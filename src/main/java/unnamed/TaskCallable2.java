/*
 * Runs a font lookup through FontLoader.getFont as a Callable, with kind choosing how the payload
 * is handed over and whether failures are caught.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable {

    public final byte kind;

    public final String name;

    public final Context context;

    public final Object payload;

    public final int count;

    public TaskCallable2(String debugName, Context context, Object items, int keep, byte kind) {
        this.kind = kind;
        this.name = debugName;
        this.context = context;
        this.payload = items;
        this.count = keep;
    }

    @Override
    public final Object call() {
        // Kind 0 treats payload as a single AliasEntry and passes it as a one-item unmodifiable
        // list. Any other kind passes payload as an ArrayList and maps any Throwable to
        // AliasSearchOutcome(-3).
        switch (this.kind) {
            case 0:
                String debugName = this.name;
                Context context = this.context;
                Object[] entries = {(AliasEntry) this.payload};
                ArrayList list = new ArrayList<>(1);
                Object entry = entries[0];
                // A null payload throws NullPointerException here, before getFont runs, and this
                // branch has no catch.
                Objects.requireNonNull(entry);
                list.add(entry);
                return FontLoader.getFont(debugName, context, Collections.unmodifiableList(list), this.count);
            default:
                try {
                    // The cast is inside the try, so a payload that is not an ArrayList also
                    // yields the -3 outcome.
                    return FontLoader.getFont(this.name, this.context, (ArrayList) this.payload, this.count);
                } catch (Throwable unused) {
                    return new AliasSearchOutcome(-3);
                }
        }
    }
}
