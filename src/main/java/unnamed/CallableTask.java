/*
 * Runs one of several kinds of deferred work, chosen by the type byte, and casts target to the
 * class that kind expects; a target of the wrong class fails with ClassCastException when call
 * runs. The second constructor fixes type 3, whose branch reaches into the target's ClientService
 * and then always throws IllegalStateException. Types 4 to 6, and every value outside 0 to 6,
 * convert the target's data through MessageConverters.DEFAULT and return the result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final byte type;
    public final Object target;

    public CallableTask(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public CallableTask(zzjd measurement, RequestParams requestParams, String str) {
        this.type = 3;
        this.target = measurement;
    }

    // The type picks which kind of target this task works on.
    @Override
    public final Object call() throws IOException {
        switch (type) {
            case 0:
                DeviceSession deviceSession = (DeviceSession) target;
                // Holding the session's lock makes the trim, the rebuild check and the counter
                // reset one step for any other code locked on the same object. With a null writer,
                // nothing is done.
                synchronized (deviceSession) {
                    DeviceSession deviceSession2 = (DeviceSession) target;
                    if (deviceSession2.writer != null) {
                        deviceSession2.trimToSize();
                        if (((DeviceSession) target).needsRebuild()) {
                            ((DeviceSession) target).rebuild();
                            ((DeviceSession) target).pendingOps = 0;
                        }
                    }
                }
                return null;
            case 1:
                ((Runnable) target).run();
                return null;
            case 2:
                RequestHolder requestHolder = (RequestHolder) target;
                return new ResultWrapper3(requestHolder.value);
            case 3:
                ClientService clientService = ((zzjd) target).r;
                clientService.ensureReady();
                ClientCallbacks clientCallbacks = clientService.callbacks;
                ClientService.requireInitialized(clientCallbacks);
                clientCallbacks.verify();
                throw new IllegalStateException("Unexpected call on client side");
            case 4:
                AdapterItem adapterItem = (AdapterItem) target;
                return MessageConverters.DEFAULT.convert(adapterItem.data);
            case 5:
                TopicMessage topicMessage = (TopicMessage) target;
                return MessageConverters.DEFAULT.convert(topicMessage.data);
            case 6:
                Scheduler scheduler = (Scheduler) target;
                return MessageConverters.DEFAULT.convert(scheduler.data);
            default:
                ListenerRequest listenerRequest = (ListenerRequest) target;
                return MessageConverters.DEFAULT.convert(listenerRequest.data);
        }
    }
}
