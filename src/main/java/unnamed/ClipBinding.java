package unnamed;

// The content a clip is bound to: the base of TextContent and FileSource.
public abstract class ClipBinding {
}
