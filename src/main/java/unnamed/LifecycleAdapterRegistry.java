/*
 * Classifies lifecycle observer classes and memoizes the answer in adapterCache.
 * resolveObserverType returns 1 when events must be dispatched reflectively and 2 when generated
 * adapter constructors exist, which it stores in constructorCache. It recurses into the superclass
 * and any observer interfaces. instantiateAdapter builds an adapter from one cached constructor,
 * passing the observer.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterRegistry {
    /**
     * Both caches are keyed by observer class and are filled only by resolveObserverType.
     */
    public static final HashMap adapterCache = new HashMap();
    public static final HashMap constructorCache = new HashMap();

    /**
     * Reflection failures are rethrown wrapped in RuntimeException, so callers face no checked
     * exceptions.
     */
    public static Object instantiateAdapter(Constructor constructor, Object obj) {
        try {
            Object e = constructor.newInstance(obj);
            e.getClass();
            return e;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * A class with no canonical name, such as an anonymous or local class, skips the adapter
     * search and stays type 1.
     */
    public static int resolveObserverType(Class klass) {
        HashMap adapterCache = LifecycleAdapterRegistry.adapterCache;
        Integer cachedType = (Integer) adapterCache.get(klass);
        if (cachedType != null) {
            return cachedType;
        }
        String canonicalName = klass.getCanonicalName();
        int type = 1;
        if (canonicalName != null) {
            int index = 0;
            List adapterConstructors = null;
            AccessibleObject declaredConstructor;
            try {
                // Look for a generated "<Name>_LifecycleAdapter" class in the observer's package
                Package classPackage = klass.getPackage();
                String adapterBaseName = klass.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                if (packageName.length() != 0) {
                    adapterBaseName = adapterBaseName.substring(packageName.length() + 1);
                }
                String adapterName = StringEdits.replace(adapterBaseName, ".", "_").concat("_LifecycleAdapter");
                // The adapter needs a constructor taking exactly the observer's class. A missing
                // adapter class only means there is no generated adapter.
                declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(klass);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                // An adapter class without that constructor goes to ExceptionHelper.propagate
                // instead of being treated as absent.
                ExceptionHelper.propagate(e);
                return 0;
            }
            HashMap constructorCache = LifecycleAdapterRegistry.constructorCache;
            if (declaredConstructor != null) {
                // A generated adapter gives a one-element constructor list, and type 2 tells
                // callers to use it.
                constructorCache.put(klass, ListHelper.singleton(declaredConstructor));
                type = 2;
            } else {
                CallbackInfoCache infoCache = CallbackInfoCache.INSTANCE;
                HashMap hasLifecycleMethods = infoCache.hasLifecycleMethods;
                Boolean cached = (Boolean) hasLifecycleMethods.get(klass);
                boolean hasAnnotatedMethods;
                // The scan result is cached in CallbackInfoCache. Any method carrying
                // LifecycleEventAnnotation keeps the class at type 1, and its callback info is
                // built from the same declared methods.
                if (cached == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int length = declaredMethods.length;
                    int methodIndex = 0;
                    while (true) {
                        if (methodIndex >= length) {
                            hasLifecycleMethods.put(klass, Boolean.FALSE);
                            hasAnnotatedMethods = false;
                            break;
                        }
                        if (declaredMethods[methodIndex].getAnnotation(LifecycleEventAnnotation.class) != null) {
                            infoCache.createInfo(klass, declaredMethods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                        methodIndex++;
                    }
                } else {
                    hasAnnotatedMethods = cached;
                }
                // Without annotated methods of its own, the class takes on adapters from its
                // parents. If the superclass or any observer interface resolves to 1, the class is
                // 1; otherwise their constructor lists are concatenated, superclass first.
                if (!hasAnnotatedMethods) {
                    // Combine the adapters of the superclass and observer interfaces
                    Class superclass = klass.getSuperclass();
                    if (superclass != null && ObserverMarker.class.isAssignableFrom(superclass)) {
                        if (resolveObserverType(superclass) == 1) {
                            adapterCache.put(klass, type);
                            return type;
                        }
                        // The recursive call above has already stored this superclass's list,
                        // because a type 2 answer is only ever recorded after its constructors are
                        // cached.
                        adapterConstructors = new ArrayList<>((Collection) constructorCache.get(superclass));
                    }
                    Class[] interfaces = klass.getInterfaces();
                    int length = interfaces.length;
                    for (; index < length; index++) {
                        Class observerInterface = interfaces[index];
                        if (observerInterface != null && ObserverMarker.class.isAssignableFrom(observerInterface)) {
                            if (resolveObserverType(observerInterface) == 1) {
                                adapterCache.put(klass, type);
                                return type;
                            }
                            if (adapterConstructors == null) {
                                adapterConstructors = new ArrayList<>();
                            }
                            adapterConstructors.addAll((Collection) constructorCache.get(observerInterface));
                        }
                    }
                    // A class with no observer superclass or interface leaves adapterConstructors
                    // null and so stays type 1.
                    if (adapterConstructors != null) {
                        constructorCache.put(klass, adapterConstructors);
                        type = 2;
                    }
                }
            }
        }
        adapterCache.put(klass, type);
        return type;
    }
}
