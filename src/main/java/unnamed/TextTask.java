package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the content text of the notification being built (kind 8: live-update text). */
public final class TextTask implements Function1 {
    public final String text;
    public final byte kind;

    public TextTask(final String text, final byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final NotificationBuilder builder = (NotificationBuilder) o;
        builder.setContentText(this.text);
        return Unit.INSTANCE;
    }
}
