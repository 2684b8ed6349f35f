/*
 * Yields an iterator in one of two modes fixed by the constructor. Kind 0 walks a directory tree
 * bottom-up through Kotlin's walkBottomUp, visiting a directory's contents before the directory
 * itself. Kind 1 holds an Action and a Function1 and hands itself to a SequenceIterator. Each
 * iterator call starts a fresh traversal.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public final class FileTreeIterable implements ChannelSource {

    public final byte kind;

    public final Object source;

    public final Object order;

    public FileTreeIterable(File rootDirectory) {
        this.kind = (byte) 0;
        // A null directory fails here with NullPointerException before any field is set.
        rootDirectory.getClass();
        this.source = rootDirectory;
        this.order = ScanDirection.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return FilesKt.walkBottomUp((File) this.source).iterator();
            default:
                return new SequenceIterator(this);
        }
    }

    public FileTreeIterable(Action action, Function1 order) {
        this.kind = (byte) 1;
        this.source = action;
        this.order = order;
    }
}
