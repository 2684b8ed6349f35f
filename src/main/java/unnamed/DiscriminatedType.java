package unnamed;

import java.util.ArrayList;

/** Field kind "union": tag names the field that selects the arm, content the key the arm's fields sit under (null: beside the tag). */
public final class DiscriminatedType implements FieldKind {
    public final String tag;
    public final String discriminator;
    public final String content;
    public final String wrapperKey;
    public final ArrayList variants;
    public final ArrayList sections;
    public final ArrayList options;
    public final ArrayList choices;

    public DiscriminatedType(String tag, String content, ArrayList variants) {
        this.tag = tag;
        this.discriminator = tag;
        this.content = content;
        this.wrapperKey = content;
        this.variants = variants;
        this.sections = variants;
        this.options = variants;
        this.choices = variants;
    }
}
