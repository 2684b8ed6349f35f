package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Kind 15: quotes a literal word so it matches as itself inside a regex. */
public final class TokenTransform implements Function1<Object, Object> {
    public final byte kind;

    public TokenTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object token) {
        return Pattern.quote((String) token);
    }
}
