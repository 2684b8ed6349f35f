package unnamed;

/** Makes the spans that replace the emoji found in a text. */
public class TagKey {
}
