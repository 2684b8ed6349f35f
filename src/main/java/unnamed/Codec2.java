package unnamed;

/**
 * Turns a loaded resource into another resource type (registered per class pair in
 * ConverterEntry). Each implementer names its conversion method itself; nothing calls it
 * through this type.
 */
public interface Codec2 {
}
