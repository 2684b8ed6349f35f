/*
 * A PathClassLoader over a dex path whose lookup order depends on a mode byte fixed at
 * construction. In mode 0 the one-argument loadClass always gives the platform Object for Object.
 * Any other name is looked up in this loader's own dex first. If it is absent there, Executable,
 * MethodHandle and Class resolve to ReflectedMethod, ReflectedMethodHandle and ClassStub, and
 * everything else goes to the parent. In mode 1 the two-argument form, which ClassLoader's
 * one-argument loadClass also calls, becomes child-first outside java. and android. packages.
 * Other modes keep the usual parent-first lookup.
 */
package unnamed;

import dalvik.system.PathClassLoader;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Executable;

public final class ChildFirstClassLoader extends PathClassLoader {
    public final byte mode;

    public ChildFirstClassLoader(String dexPath, ClassLoader parent, byte mode) {
        super(dexPath, parent);
        this.mode = mode;
    }

    @Override
    public final Class loadClass(String name) throws ClassNotFoundException {
        switch (this.mode) {
            case 0:
                // Prefer this loader's own classes; reflection types it lacks map to local stand-ins
                if (!Object.class.getName().equals(name)) {
                    try {
                        return this.findClass(name);
                    } catch (ClassNotFoundException exc) {
                        if (Executable.class.getName().equals(name)) {
                            return ReflectedMethod.class;
                        }
                        if (MethodHandle.class.getName().equals(name)) {
                            return ReflectedMethodHandle.class;
                        }
                        if (Class.class.getName().equals(name)) {
                            return ClassStub.class;
                        }
                        return super.loadClass(name);
                    }
                }
                return Object.class;
            default:
                return super.loadClass(name);
        }
    }

    @Override
    public final Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        switch (this.mode) {
            case 1:
                // Child-first lookup, except for platform packages
                if (name.startsWith("java.") || name.startsWith("android.")) {
                    // Platform classes come from the parent so they keep a single identity.
                    return super.loadClass(name, resolve);
                }
                try {
                    return this.findClass(name);
                } catch (ClassNotFoundException exc) {
                    return super.loadClass(name, resolve);
                }
            default:
                return super.loadClass(name, resolve);
        }
    }
}
