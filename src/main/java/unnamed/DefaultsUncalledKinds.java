package unnamed;

/**
 * The last statement of Defaults' static block, moved here line for line. It only forced
 * SchemaRegistry (protobuf-lite's package-private Protobuf schema registry, which exists nowhere
 * here and cannot be reached from outside com.google.protobuf) to initialize; nothing reads the
 * value. Kept out of the build (listed in build/excluded-sources.txt).
 */
final class DefaultsUncalledKinds {
   static {
      // Reading the field forces SchemaRegistry to initialize.
      SchemaRegistry instance = SchemaRegistry.INSTANCE;
   }
}
