/*
 * Runs a file deletion as a coroutine body. Kind 0 deletes a file or directory tree through
 * FileUtils2, and any other kind deletes the single file. invoke builds a fresh task for the given
 * continuation and runs invokeSuspend once, returning the deletion result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FileTask extends ArityContinuation implements BinaryFunction {
public final byte kind;
public final File file;

public FileTask(File file, Continuation continuation, byte kind) {
super(2, continuation);
this.kind = kind;
this.file = file;
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
// Any kind other than 0 is copied as 1, which invokeSuspend handles the same way.
switch (kind) {
case 0:
return new FileTask(file, continuation, (byte) 0);
default:
return new FileTask(file, continuation, (byte) 1);
}
}

@Override
public final Object invoke(Object ctx, Object continuation) {
CoroutineScope scope = (CoroutineScope) ctx;
Continuation cont = (Continuation) continuation;
switch (kind) {
case 0:
FileTask task = (FileTask) create(scope, cont);
return task.invokeSuspend(Unit.INSTANCE);
default:
FileTask task2 = (FileTask) create(scope, cont);
return task2.invokeSuspend(Unit.INSTANCE);
}
}

@Override
public final Object invokeSuspend(Object $result) {
switch (kind) {
case 0:
// Rethrows the failure if the coroutine was resumed with one, before the file is touched.
ResultKt.throwOnFailure($result);
return FileUtils2.deleteRecursively(file);

default:
ResultKt.throwOnFailure($result);
return file.delete();

}
}
}
