/*
 * Pairs a license snapshot with a list inside a three-argument suspend function; both variants do
 * the same work and return a Pair2 of the two inputs.
 */
package unnamed;

import app.welrizo.sdk.LicenseSnapshot;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LicenseSnapshotCoroutine extends ArityContinuation implements SelectFunction {
   /**
    * Picks the switch branch: 0 takes the first case and any other value the default.
    */
   public final byte variant;
   public LicenseSnapshot L$0;
   public List L$1;

   public LicenseSnapshotCoroutine(int arity, Continuation completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch (this.variant) {
         case 0:
            // invoke never reuses this instance: it builds a fresh arity-3 coroutine with the
            // given continuation, stores the arguments in L$0 and L$1, and runs it once. The
            // default branch always creates variant 1, so a receiver built with 5 yields a
            // variant-1 copy.
            LicenseSnapshotCoroutine licenseSnapshotCoroutine = new LicenseSnapshotCoroutine(3, (Continuation) obj3, (byte) 0);
            licenseSnapshotCoroutine.L$0 = (LicenseSnapshot) obj;
            licenseSnapshotCoroutine.L$1 = (List) obj2;
            return licenseSnapshotCoroutine.invokeSuspend(Unit.INSTANCE);
         default:
            LicenseSnapshotCoroutine licenseSnapshotCoroutine2 = new LicenseSnapshotCoroutine(3, (Continuation) obj3, (byte) 1);
            licenseSnapshotCoroutine2.L$0 = (LicenseSnapshot) obj;
            licenseSnapshotCoroutine2.L$1 = (List) obj2;
            return licenseSnapshotCoroutine2.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            LicenseSnapshot snapshot = this.L$0;
            List entries = this.L$1;
            // A failed result is rethrown before any pair is built.
            ResultKt.throwOnFailure(result);
            return new Pair2(snapshot, entries);
         default:
            LicenseSnapshot snapshot2 = this.L$0;
            List entries2 = this.L$1;
            ResultKt.throwOnFailure(result);
            return new Pair2(snapshot2, entries2);
      }
   }
}
