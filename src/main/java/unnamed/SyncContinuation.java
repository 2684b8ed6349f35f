/*
 * Continuation that keeps the state of CloudEngine.checkAndSyncChanges across suspension points.
 * The iterator, list, progress and manager fields hold its locals, and label holds its resume
 * point.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncManager;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class SyncContinuation extends ContinuationImpl {
        public Object result;
        public Iterator iterator;
        public List pending;
        public IntHolder current;
        public IncrementalTransition syncState;
        public final CloudEngine owner;
        public List results;
        public CloudProgressLogger syncStep;
        public CloudSyncManager syncManager;

        public int label;

        public SyncContinuation(CloudEngine engineCoroutine, ContinuationImpl continuation) {
            super(continuation);
            this.owner = engineCoroutine;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the top bit of label while keeping the lower bits, then re-enters
            // checkAndSyncChanges with this continuation.
            this.label |= Integer.MIN_VALUE;
            return owner.checkAndSyncChanges(this);
        }
    }
