/*
 * Adapts a family of static CloudSyncManager result helpers to a single Kotlin one-argument
 * function, with the byte chosen at construction deciding which helper receives the argument. The
 * branches take one of three argument shapes. Long arguments go to free* helpers.
 * RustBuffer.ByValue arguments go to lift* helpers, except for the monitoring flag, which arrives
 * as a Byte. Unit arguments go to ack* helpers. Kinds outside 0 to 28 are not rejected; they fall
 * to the mark-deleted-by-id free helper.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloudSyncLifter implements Function1 
{
    /**
     * Chosen once at construction and never changed, so each instance always routes to the same
     * helper.
     */
    public final byte kind;

    public CloudSyncLifter(byte kind) 
    {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(Object result) 
    {
        // Each branch casts the untyped argument to the type its helper takes, so an argument of
        // another type fails with ClassCastException at the cast, before the helper runs.
        switch(kind)
        {
            case 0:
            {
                return CloudSyncManager.liftPushRealtimeToDevice((RustBuffer.ByValue)result);
            }

            case 1: 
            {
                return CloudSyncManager.freeGetUsageInfo((Long)result);
            }

            case 2: 
            {
                return CloudSyncManager.liftUsageInfo((RustBuffer.ByValue)result);
            }

            case 3: 
            {
                return CloudSyncManager.freeIsMonitoring((Long)result);
            }

            // Unlike the other lift branches, this one expects a boxed Byte rather than a native
            // buffer.
            case 4: 
            {
                return CloudSyncManager.liftIsMonitoring((Byte)result);
            }

            case 5: 
            {
                return CloudSyncManager.freeMarkDeletedByIds((Long)result);
            }

            case 6: 
            {
                // The ack branches take Unit, the only value of that type, so they carry no data
                // beyond the fact that the call finished.
                return CloudSyncManager.ackMarkDeletedByIds((Unit)result);
            }

            case 7: 
            {
                return CloudSyncManager.freeDownloadFile((Long)result);
            }

            case 8: 
            {
                return CloudSyncManager.freeGetStorageInfo((Long)result);
            }

            case 9: 
            {
                return CloudSyncManager.liftDownloadFile((RustBuffer.ByValue)result);
            }

            case 10: 
            {
                return CloudSyncManager.freePushDoc((Long)result);
            }

            case 11: 
            {
                return CloudSyncManager.liftPushDoc((RustBuffer.ByValue)result);
            }

            case 12: 
            {
                return CloudSyncManager.freeDownloadFileUnique((Long)result);
            }

            case 13: 
            {
                return CloudSyncManager.liftDownloadFileUnique((RustBuffer.ByValue)result);
            }

            case 14: 
            {
                return CloudSyncManager.liftStorageInfo((RustBuffer.ByValue)result);
            }

            case 15: 
            {
                return CloudSyncManager.freeStartMonitoring((Long)result);
            }

            case 16: 
            {
                return CloudSyncManager.ackStartMonitoring((Unit)result);
            }

            case 17: 
            {
                return CloudSyncManager.freeGetUserInfo((Long)result);
            }

            case 18: 
            {
                return CloudSyncManager.liftUserInfo((RustBuffer.ByValue)result);
            }

            case 19: 
            {
                return CloudSyncManager.freeGetPageToken((Long)result);
            }

            case 20: 
            {
                return CloudSyncManager.liftPageToken((RustBuffer.ByValue)result);
            }

            case 21: 
            {
                return CloudSyncManager.freeCheckDbChangesWithPaths((Long)result);
            }

            case 22: 
            {
                return CloudSyncManager.ackCheckDbChangesWithPaths((Unit)result);
            }

            case 23: 
            {
                return CloudSyncManager.freeStopMonitoring((Long)result);
            }

            case 24: 
            {
                return CloudSyncManager.ackStopMonitoring((Unit)result);
            }

            case 25: 
            {
                return CloudSyncManager.freeCheckDbChanges((Long)result);
            }

            case 26: 
            {
                return CloudSyncManager.ackCheckDbChanges((Unit)result);
            }

            case 27: 
            {
                return CloudSyncManager.freePull((Long)result);
            }

            case 28: 
            {
                return CloudSyncManager.liftPull((RustBuffer.ByValue)result);
            }

            // Handles every kind not listed above, including negative bytes and values above 28,
            // and treats the argument as a Long.
            default: 
            {
                return CloudSyncManager.freeMarkDeletedById((Long)result);
            }
        }
    }
}
