/*
 * Runnable carrying a kind byte and five object arguments given at construction. run copies all
 * six fields into locals and switches on kind. The switch has only a default case, which returns,
 * so no kind value leads to other work.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object receiver;
    public final Object input;
    public final Object callback;
    public final Object flag;
    public final Object target;

    public TaskRunnable2(Object receiver, Object input, Object callback, Object flag, Object target, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
        this.callback = callback;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        Object flag = this.flag;
        Object callback = this.callback;
        Object input = this.input;
        Object receiver = this.receiver;
        switch (kind) {
            default:
                return;
        }
    }
}
