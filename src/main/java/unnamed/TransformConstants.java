package unnamed;

/**
 * Holds two shared transform instances, both built with variant 26.
 */
public final class TransformConstants {
   public static final CollectionOpenRuleManager fadeTransform = new CollectionOpenRuleManager((byte)26);
   public static final TransformFunction scaleTransform = new TransformFunction((byte)26);
}
