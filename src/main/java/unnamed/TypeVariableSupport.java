package unnamed;

/**
 * How type variables made by the app compare: the platform's own TypeVariable equals only accepts
 * its own implementation (JDK 7u80+ and Android), so made ones are compared as proxies of one
 * another.
 */
public final class TypeVariableSupport {
    public static final boolean proxyEquality = true;

    private TypeVariableSupport() {
    }
}
