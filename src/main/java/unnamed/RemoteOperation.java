/*
 * Abstract base for an operation run against a client connection. Subclasses say whether they can
 * run on a connection and which features they need, then execute it and report failure, runtime
 * exceptions or completion. fromRemoteException converts a binder failure into a status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class RemoteOperation {
    public RemoteOperation(int operationKey) {
        // Narrowing to byte keeps only the low 8 bits: 300 becomes 44.
        this.operationKey = (byte) operationKey;
    }

    public static Status fromRemoteException(RemoteException exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        // The text is the exception's simple class name, a colon and its message; a
        // DeadObjectException without a message gives "DeadObjectException: null".
        return new Status(19, sb.toString());
    }

    public abstract boolean canHandle(ClientConnection connection);

    public abstract Feature[] getFeatures(ClientConnection connection);

    public abstract void notifyFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void execute(ClientConnection connection) throws DeadObjectException;

    public abstract void notifyComplete(CompletionTracker onCompleteListener, boolean isOperationSuccessful);

    public final byte operationKey;
}
