/*
 * Packs two key/value pairs into one ScriptScope, built once and exposed as config.
 */
package unnamed;

public final class ComponentBundle {

    public final ScriptScope config;

    public ComponentBundle(ComponentKey firstKey, Object firstValue, ComponentKey secondKey, Object secondValue) {
        this.config = new ScriptScope(firstKey, firstValue, secondKey, secondValue);
    }
}
