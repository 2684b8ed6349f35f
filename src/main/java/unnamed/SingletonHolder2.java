package unnamed;

/**
 * A stateless type exposed through one shared INSTANCE created at class load.
 */
public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
