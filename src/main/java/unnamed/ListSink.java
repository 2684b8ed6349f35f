/*
 * Receiver contract for WorkSpec rows, a label text, and an active-state check.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface ListSink {
    void addAll(WorkSpec... row);

    void setLabel(String text);

    boolean isActive();
}
