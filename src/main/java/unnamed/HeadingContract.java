package unnamed;

// The style of a marked text range (LinkKey, HeadingLevel, ListItem) in a document preview.
public interface HeadingContract {
}
