/*
 * A final AbstractAdapter subclass whose constructor hands its ConstraintWidgetHelper straight to
 * the superclass.
 */
package unnamed;

public final class CallbackAdapter extends AbstractAdapter {
    public CallbackAdapter(ConstraintWidgetHelper constraintWidgetHelper) {
        super(constraintWidgetHelper);
    }
}
