/*
 * Function that passes a Class, together with the stored Structure, to a static Structure helper.
 * The mode byte picks the helper: 0 calls c, and any other value calls a.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.function.Function;

public final class StructureMapper implements Function<Object> {
    public final byte mode;
    public final Structure structure;

    public StructureMapper(Structure structure, byte mode) {
        this.mode = mode;
        this.structure = structure;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.mode;
        Structure structure = this.structure;
        // Input that is not a Class throws ClassCastException.
        Class type = (Class) obj;
        switch (b) {
            case 0:
                return Structure.c(type, structure);
            default:
                return Structure.a(type, structure);
        }
    }
}
