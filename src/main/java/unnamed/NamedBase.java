package unnamed;

public abstract class NamedBase extends LiteBase {
}
