package unnamed;

public abstract class AbstractRequestBase extends LiteBase {
}
