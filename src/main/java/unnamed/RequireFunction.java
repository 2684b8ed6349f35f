/*
 * Implements the script function require(name). The single argument is evaluated in the calling
 * scope and turned into a string. The module for that name is then served from a cache or created
 * by a factory taken from the ServiceRegistry.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends AbstractPropertyObject {
    /**
     * Holds created modules keyed by name, and only results that are AbstractPropertyObject are
     * stored here.
     */
    public final HashMap<String, AbstractPropertyObject> loadedModules;
    public final ServiceRegistry registry;

    public RequireFunction(ServiceRegistry serviceRegistry) {
        super("require");
        this.loadedModules = new HashMap<>();
        this.registry = serviceRegistry;
    }

    @Override
    public final ScriptValue call(ScriptScope scopeSelf, List args) {
        ArityChecker.checkArity("require", 1, args);
        ScriptValue moduleName = ((OverlayStack) scopeSelf.interpreter).evaluate(scopeSelf, (ScriptValue) args.get(0));
        ScriptValue loaderFn = null;
        String strAsString = moduleName.asString();
        // A cached name never reaches its factory again, so each factory runs once as long as it
        // yields a property object.
        if (this.loadedModules.containsKey(strAsString)) {
            return this.loadedModules.get(strAsString);
        }
        if (this.registry.entries.containsKey(strAsString)) {
            Callable<ScriptValue> factory = (Callable<ScriptValue>) this.registry.entries.get(strAsString);
            try {
                loaderFn = factory.call();
            } catch (Exception e) {
                // A factory that throws is reported as an illegal-state error naming the module.
                StateErrors.throwIllegalState("Failed to create API implementation: " + strAsString);
                return null;
            }
        } else {
            // Names absent from the registry yield UNDEFINED, which is not cached, so they are
            // looked up again on every call.
            loaderFn = ScriptValue.UNDEFINED;
        }
        ScriptValue moduleResult = loaderFn;
        if (moduleResult instanceof AbstractPropertyObject) {
            this.loadedModules.put(strAsString, (AbstractPropertyObject) moduleResult);
        }
        return moduleResult;
    }
}
