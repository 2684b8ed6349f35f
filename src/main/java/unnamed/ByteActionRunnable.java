/*
 * Action that, when invoked, passes Unit to its CommandChannel's convert and returns Unit. The
 * actionId byte selects a switch branch, but every branch, including default, makes the same call,
 * so all ids behave alike.
 */
package unnamed;

import kotlin.Unit;

public final class ByteActionRunnable implements Action {
    public final byte actionId;
    public final CommandChannel delegate;

    public ByteActionRunnable(final CommandChannel delegate, final byte b) {
        this.actionId = b;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                this.delegate.convert(unit);
                return unit;
            }
            case 1: {
                this.delegate.convert(unit);
                return unit;
            }
            default: {
                this.delegate.convert(unit);
                return unit;
            }
        }
    }
}
