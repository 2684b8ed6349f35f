/*
 * Lets a close on another thread abort the one registered socket. close sets the flag and then
 * closes whatever socket is active. register refuses a socket once the flag is set and closes it.
 * unregister clears the slot only while that socket still holds it. Because close sets the flag
 * before emptying the slot, a socket that wins the slot is always either closed by close or caught
 * by register's re-check.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SocketCanceller implements AutoCloseable {
    public final AtomicBoolean closed;
    public final AtomicReference activeSocket;

    public SocketCanceller() {
        super();
        this.closed = new AtomicBoolean(false);
        this.activeSocket = new AtomicReference();
    }

    // Registers the socket as the active one; closes it and throws when cancelled or another socket is active.
    public final void register(Socket socket) throws IOException {
        if (!this.closed.get()) {
            do {
                if (this.activeSocket.compareAndSet(null, socket)) {
                    // This re-check catches a close that ran between the first check and claiming
                    // the slot; the socket frees its own slot, is closed and throws.
                    if (this.closed.get()) {
                        while (!this.activeSocket.compareAndSet(socket, null) && this.activeSocket.get() == socket) {
                        }
                        socket.close();
                        throw new InterruptedIOException("ADB operation was cancelled");
                    }
                    return;
                }
            } while (this.activeSocket.get() == null);
        }

        socket.close();
        throw new InterruptedIOException("ADB operation was cancelled");
    }

    @Override
    public final void close() {
        this.closed.set(true);
        try {
            Socket socket = (Socket) this.activeSocket.getAndSet(null);
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Only the given socket is removed; if a different socket, or none, holds the slot, it is left
     * alone.
     */
    public final void unregister(Socket socket) {
        while (true) {
            boolean success = this.activeSocket.compareAndSet(socket, null);
            if (success) {
                break;
            }
            Object current = this.activeSocket.get();
            if (current != socket) {
                break;
            }
            // If current == socket but CAS failed due to concurrent modification, retry
        }
    }
}
