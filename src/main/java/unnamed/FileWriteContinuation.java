package unnamed;

import java.io.File;

public final class FileWriteContinuation extends ae1 {
    public File file;
    public Object result;
    public int stateBits;

    public FileWriteContinuation(yd1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return FileOperations.writeFile(null, null, this);
    }
}
