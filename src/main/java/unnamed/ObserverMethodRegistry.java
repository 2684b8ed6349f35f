package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.Lifecycle;

/** @noinspection unused*/
public final class ObserverMethodRegistry {
    public final HashMap observerEvents;
    public final HashMap eventObservers;

    public ObserverMethodRegistry(HashMap values) {
        this.observerEvents = values;
        HashMap hashMap = new HashMap();
        this.eventObservers = hashMap;
        for (Map.Entry<ObserverMethod, Lifecycle.Event> entry : (Set<Map.Entry<ObserverMethod, Lifecycle.Event>>) values.entrySet()) {
            Lifecycle.Event event = entry.getValue();
            List methods = (List) hashMap.get(event);
            if (methods == null) {
                methods = new ArrayList();
                hashMap.put(event, methods);
            }
            methods.add(entry.getKey());
        }
    }

    public static void invokeObservers(List list, Lifecycle owner, Lifecycle.Event event, Object target) {
        if (list != null) {
            ObserverMethod observerMethod;
            for (int i = list.size() - 1; i >= 0; i--) {
                observerMethod = (ObserverMethod) list.get(i);
                Method method = observerMethod.method;
                try {
                    switch (observerMethod.kind) {
                        case 0:
                            method.invoke(target, null);
                            break;
                        case 1:
                            method.invoke(target, owner);
                            break;
                        case 2:
                            method.invoke(target, owner, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    WindowHelper.throwRuntime("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    Failures.report(e);
                    return;
                }
            }
        }
    }
}
