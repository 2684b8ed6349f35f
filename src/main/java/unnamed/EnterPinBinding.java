package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EnterPinBinding implements RootProvider {
    public final ConstraintLayout root;
    public final TextView digit1;
    public final TextView digit2;
    public final TextView digit3;
    public final TextView digit4;
    public final TextView nameText;
    public final TextView optionalField;
    public final EditText pinDigit1;
    public final EditText pinDigit2;
    public final EditText pinDigit3;
    public final EditText pinDigit4;
    public final View primaryAction;
    public final TextView secondaryAction;

    public EnterPinBinding(ConstraintLayout view, EditText view1, EditText view2, EditText view3, EditText view4, EditText view5, TextView view6, TextView view7, TextView view8) {
        this.root = view;
        this.digit1 = view2;
        this.digit2 = view3;
        this.digit3 = view4;
        this.digit4 = view5;
        this.nameText = view7;
        this.optionalField = view1;
        this.pinDigit1 = view2;
        this.pinDigit2 = view3;
        this.pinDigit3 = view4;
        this.pinDigit4 = view5;
        this.primaryAction = view6;
        this.secondaryAction = view8;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
