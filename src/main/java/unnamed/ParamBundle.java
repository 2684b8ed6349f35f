/*
 * Immutable grouping of a parameter's name, attribute map, handler and type, each stored exactly
 * as given.
 */
package unnamed;

import java.util.Map;

public final class ParamBundle {
    public final Map attributes;
    public final ParamHandler handler;
    public final String name;
    public final ParamType type;

    public ParamBundle(String name, Map attributes, ParamHandler handler, ParamType type) {
        this.name = name;
        this.attributes = attributes;
        this.handler = handler;
        this.type = type;
    }
}
