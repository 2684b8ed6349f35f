/*
 * Continuation for FileOperations.writeFile: invokeSuspend saves the resumed value, sets the top
 * bit of stateBits, and re-enters writeFile with nulls plus this object, so file and state travel
 * in these fields.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int stateBits;

    public FileWriteContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return FileOperations.writeFile(null, null, this);
    }
}
