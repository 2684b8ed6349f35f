/*
 * Suspend lambda that writes edgeRatio, clamped to 0..1, into MutablePreferences under
 * "quickInputEdgeHandleYRatio". create makes a fresh instance with the same ratio, bound to the
 * preferences object. invoke builds such an instance and runs its body at once, returning Unit.
 * The body does not suspend.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stores the clamped quick input edge handle Y ratio. */
public final class QuickInputEdgeRatioUpdater extends ArityContinuation implements BinaryFunction {
    public Object scope;
    public final float edgeRatio;

    public QuickInputEdgeRatioUpdater(float edgeRatio, Continuation completion) {
        super(2, completion);
        this.edgeRatio = edgeRatio;
    }

    @Override
    @NonNull
    public final Continuation create(@Nullable Object value, @NonNull Continuation completion) {
        QuickInputEdgeRatioUpdater updater = new QuickInputEdgeRatioUpdater(edgeRatio, completion);
        updater.scope = value;
        return updater;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a MutablePreferences, since it is cast both here and in invokeSuspend.
        QuickInputEdgeRatioUpdater updater = (QuickInputEdgeRatioUpdater) this.create((MutablePreferences) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        updater.invokeSuspend(result);
        return result;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object input) {
        // Rethrows if the resumed input carries a failure, before any write takes place.
        ResultKt.throwOnFailure(input);
        Preferences.Key key = new Preferences.Key("quickInputEdgeHandleYRatio");
        // Out-of-range ratios are pinned to the ends: 1.3 is stored as 1.0, -0.2 as 0.0, and 0.42
        // is stored unchanged.
        float ratio = MathUtils.clamp(edgeRatio, 0.0f, 1.0f);
        Float value = ratio;
        MutablePreferences store = (MutablePreferences) scope;
        store.set(key, value);
        return Unit.INSTANCE;
    }
}
