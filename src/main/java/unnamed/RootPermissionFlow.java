/*
 * Suspend lambda with two behaviours, picked by the final mode field, which depends on the
 * constructor used. Each invoke builds a fresh instance, copies its arguments into isEnabled,
 * isReady, origin and payload, and runs invokeSuspend at once, which reads those fields back. Mode
 * 0 decides whether the Root backend needs a fallback by checking the owner's notification status.
 * Mode 1 packs its four inputs into a RootPermissionState.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RootPermissionFlow extends ArityContinuation implements BiCombiner {
   public boolean isEnabled;
   public boolean isReady;
   public CaptureBackend origin;
   public final byte mode;
   public Object payload;

   public RootPermissionFlow(int arity, Continuation completion) {
      super(arity, completion);
      this.mode = 1;
   }

   /**
    * Mode 0 keeps the owner in payload so that invokeSuspend can reach its context.
    */
   public RootPermissionFlow(ClipDeviceOwner owner, Continuation completion) {
      super(5, completion);
      this.mode = 0;
      this.payload = owner;
   }

   public Object invoke(Object first, Object second, Object third, Object fourth, Object completion) {
      switch (this.mode) {
         case 0:
            boolean enabled = ((Boolean)first).booleanValue();
            boolean ready = ((Boolean)second).booleanValue();
            CaptureBackend backend = (CaptureBackend)third;
            ((Number)fourth).longValue();
            RootPermissionFlow flow = new RootPermissionFlow((ClipDeviceOwner)this.payload, (Continuation)completion);
            flow.isEnabled = enabled;
            flow.isReady = ready;
            flow.origin = backend;
            return flow.invokeSuspend(Unit.INSTANCE);
         default:
            enabled = ((Boolean)first).booleanValue();
            ready = ((Boolean)second).booleanValue();
            backend = (CaptureBackend)third;
            AuthMode authMode = (AuthMode)fourth;
            // Mode 1's new instance also gets arity 5, and the AuthMode is stored in payload.
            RootPermissionFlow stateFlow = new RootPermissionFlow(5, (Continuation)completion);
            stateFlow.isEnabled = enabled;
            stateFlow.isReady = ready;
            stateFlow.origin = backend;
            stateFlow.payload = authMode;
            return stateFlow.invokeSuspend(Unit.INSTANCE);
      }
   }

   public Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0: {
            boolean enabled = this.isEnabled;
            boolean ready = this.isReady;
            CaptureBackend backend = this.origin;
            ResultKt.throwOnFailure(result);
            boolean needsFallback;
            // Returns true only for an enabled, ready Root backend whose status is missing or
            // blocked. Example: with all three conditions met, runtimePermissionGranted and
            // appNotificationsEnabled both true, and syncServiceChannelEnabled null, the result is
            // false. If syncServiceChannelEnabled is Boolean.FALSE instead, the result is true. A
            // backend other than Root always gives false.
            if (enabled && ready && backend == CaptureBackend.Root) {
               NotificationStatusChecker checker = NotificationStatusChecker.INSTANCE;
               RootNotificationState state = NotificationStatusChecker.queryStatusOrNull(((ClipDeviceOwner)this.payload).context);
               if (state == null || !state.runtimePermissionGranted || !state.appNotificationsEnabled || ViewDragCallback.areEqual(state.syncServiceChannelEnabled, Boolean.FALSE)) {
                  needsFallback = true;
               } else {
                  needsFallback = false;
               }
            } else {
               needsFallback = false;
            }

            return needsFallback;
         }
         default: {
            boolean enabled = this.isEnabled;
            boolean ready = this.isReady;
            CaptureBackend backend = this.origin;
            AuthMode authMode = (AuthMode)this.payload;
            ResultKt.throwOnFailure(result);
            return new RootPermissionState(enabled, ready, backend, authMode);
         }
      }
   }
}
