/*
 * Flow that collects the wrapped FlowCollectorWrapper and forwards its values to a downstream
 * collector through a QuickInputSettingsMapper, with label choosing the mapper's selector byte.
 * Every branch has the same shape: start the inner collection, then translate what it returns. If
 * the inner collect suspends, the suspension marker goes up so the caller suspends too; otherwise
 * collect returns Unit and discards the value that came back. Label values and selector bytes are
 * not equal and not evenly spaced.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCollectorLabeled implements Flow {
    public final byte label;
    public final FlowCollectorWrapper flow;

    public SuspendingCollectorLabeled(FlowCollectorWrapper flow, byte b) {
        this.label = b;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector action, Continuation continuation) {
        byte b = this.label;
        Object obj = Unit.INSTANCE;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The same wrapped flow serves every label; only the mapper's selector differs.
        FlowCollectorWrapper clonedFlow = this.flow;
        // Labels 0 to 11 select bytes 3, 5, 6, 7, 8, 9, 11, 12, 15, 18, 20 and 21 in that order;
        // for example, label 4 selects 8.
        switch (b) {
            case 0:
                Object resolve = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 3), continuation);
                // Passing COROUTINE_SUSPENDED up unchanged is what lets the caller suspend; any
                // other result means the collection has already finished.
                if (resolve != obj2) {
                    return obj;
                }
                return resolve;
            case 1:
                Object resolve2 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 5), continuation);
                if (resolve2 != obj2) {
                    return obj;
                }
                return resolve2;
            case 2:
                Object resolve3 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 6), continuation);
                if (resolve3 != obj2) {
                    return obj;
                }
                return resolve3;
            case 3:
                Object resolve4 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 7), continuation);
                if (resolve4 != obj2) {
                    return obj;
                }
                return resolve4;
            case 4:
                Object resolve5 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 8), continuation);
                if (resolve5 != obj2) {
                    return obj;
                }
                return resolve5;
            case 5:
                Object resolve6 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 9), continuation);
                if (resolve6 != obj2) {
                    return obj;
                }
                return resolve6;
            case 6:
                Object resolve7 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 11), continuation);
                if (resolve7 != obj2) {
                    return obj;
                }
                return resolve7;
            case 7:
                Object resolve8 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 12), continuation);
                if (resolve8 != obj2) {
                    return obj;
                }
                return resolve8;
            case 8:
                Object resolve9 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 15), continuation);
                if (resolve9 != obj2) {
                    return obj;
                }
                return resolve9;
            case 9:
                Object resolve10 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 18), continuation);
                if (resolve10 != obj2) {
                    return obj;
                }
                return resolve10;
            case 10:
                Object resolve11 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 20), continuation);
                if (resolve11 != obj2) {
                    return obj;
                }
                return resolve11;
            case 11:
                Object resolve12 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 21), continuation);
                if (resolve12 != obj2) {
                    return obj;
                }
                return resolve12;
            // Any label outside 0 to 11, including negative bytes, selects 22.
            default:
                Object resolve13 = clonedFlow.collect(new QuickInputSettingsMapper(action, (byte) 22), continuation);
                if (resolve13 != obj2) {
                    return obj;
                }
                return resolve13;
        }
    }
}
