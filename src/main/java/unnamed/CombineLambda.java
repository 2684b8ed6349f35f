/*
 * Suspend lambda that takes four combined values and yields a Boolean telling whether something
 * should be shown. invoke stores the values in the L$ fields of a new instance and runs
 * invokeSuspend on it at once, which reads them back and decides. Only variant 0 does work; any
 * other variant returns null from both methods.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Variant 0 combines four values for a ClipDeviceOwner. The other variant (a MonitorStatusViewModel's
 * row lists, built nowhere) is in CombineLambdaUncalledKinds. Arity 5 counts the continuation.
 */
public final class CombineLambda extends ArityContinuation implements BiCombiner {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public final byte variant;
   public final Object owner;

   public CombineLambda(Object owner, Continuation continuation, byte variant) {
      super(5, continuation);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object owner = this.owner;
      switch (variant) {
         case 0: {
            ClipboardRuntimeRequirement requirement = (ClipboardRuntimeRequirement) first;
            ServiceStatus status = (ServiceStatus) second;
            ResultBase outcome = (ResultBase) third;
            SourceType sourceType = (SourceType) fourth;
            // A new instance per call keeps each invocation's values apart. The owner is cast to
            // ClipDeviceOwner here, so variant 0 must be built with one.
            CombineLambda lambda = new CombineLambda((ClipDeviceOwner) owner, (Continuation) continuation, (byte) 0);
            lambda.L$0 = requirement;
            lambda.L$1 = status;
            lambda.L$2 = outcome;
            lambda.L$3 = sourceType;
            return lambda.invokeSuspend(unit);
         }
         default:
            return null;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            ClipboardRuntimeRequirement requirement = (ClipboardRuntimeRequirement) this.L$0;
            ServiceStatus status = (ServiceStatus) this.L$1;
            ResultBase outcome = (ResultBase) this.L$2;
            SourceType sourceType = (SourceType) this.L$3;
            // A failed result is rethrown before any decision is made.
            ResultKt.throwOnFailure(result);
            CaptureBackend backend = requirement.backend;
            boolean required = requirement.required;
            // Ordinal 1 shows only when the requirement is required, the source is Local, the
            // outcome is a Failure and every permission the backend needs is held. Ordinal 2 shows
            // when required and the service is Running, but its options are null, its capture
            // backend is not Root, its clipboard monitor option is off, or the status reports
            // monitoring off. Any other ordinal shows nothing.
            int ordinal = backend.ordinal();
            boolean shouldShow = false;
            if (ordinal != 1) {
               if (ordinal == 2 && required && status != null && status.state instanceof MonitorServiceState.Running) {
                  Options2 options = status.options;
                  if ((options != null ? options.captureBackend : null) != CaptureBackend.Root || options == null
                        || !options.clipboardMonitor || !status.clipboardMonitorOn) {
                     shouldShow = true;
                  }
               }
            } else if (required && sourceType == SourceType.Local && outcome instanceof Failure
                  && ClipSettingsHelperKt.hasAllPermissions(requirement.backend, ((ClipDeviceOwner) this.owner).context)) {
               shouldShow = true;
            }

            return shouldShow;
         }
         default:
            return null;
      }
   }
}
