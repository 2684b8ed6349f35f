package unnamed;

public abstract class AbstractEntry extends LiteBase {}
