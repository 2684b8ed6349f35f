package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** The text of a lambda, as Kotlin prints it (its function type). */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String renderLambdaToString(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }

    public static String render(FunctionBase<?> lambda) {
        return renderLambdaToString(lambda);
    }
}
