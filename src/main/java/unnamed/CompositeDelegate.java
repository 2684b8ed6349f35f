package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Each interface method casts `delegate` to the type its role needs, so one instance only serves
 * the role matching what was passed in; calling another role's method throws ClassCastException.
 */
public final class CompositeDelegate implements ValueProvider4 {
    public Object delegate;
    /** The cancellation token's task (Event3): completed when the token is canceled. */
    public Object task;

    public CompositeDelegate(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SharedStateHolder provide() {
        ConfigState2 configState2 = new ConfigState2();
        // The mode is chosen on every call, so it follows module availability at that moment.
        ModeType modeType = BarcodeLookup.isModuleAvailable() ? ModeType.TYPE_THICK : ModeType.TYPE_THIN;
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.delegate;
        configState2.mode = modeType;
        SingleCharState singleCharState = new SingleCharState();
        singleCharState.target = listenerRegistry;
        configState2.listenerHolder = new ListenerHolder(singleCharState);
        return new SharedStateHolder(configState2, 0, (byte) 0);
    }

    public CompositeDelegate() {}
}
