package unnamed;

/**
 * PathSpecs.newPathSpecFrom, moved here line for line. Nothing calls it, and it names PathNode,
 * which exists nowhere. Kept out of the build (listed in build/excluded-sources.txt).
 */
final class PathSpecsUncalledKinds {
    public static final CameraIdentifier newPathSpecFrom(PathNode clazz, PathNode method) {
        String methodName = method != null ? method.segment.getName() : null;
        Identifier compatId = clazz.descriptor.compatId;
        String className = clazz.segment.getName();
        className.getClass();
        return newPathSpec(className, methodName, compatId);
    }
}
