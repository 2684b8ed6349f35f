package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View emptyView;
    public final TextView footerText;
    public final View includeCheckbox;
    public final SwitchMaterial includeSwitch;
    public final TextInputEditText messageInput;
    public final View metaRow;
    public final LinearProgressIndicator progressView;
    public final RadioGroup reasonGroup;
    public final TextView reasonHeader;
    public final LinearLayout resultContainer;
    public final MaterialButton sendButton;
    public final View statusView;
    public final View submitButton;
    public final TextView titleText;

    public FeedbackBinding(ConstraintLayout view, MaterialButton view1, TextInputEditText view2, ImageView view3, LinearLayout view4, LinearProgressIndicator view5, RadioGroup view6, SwitchMaterial view7, TextView view8, TextView view9, TextView view10) {
        this.root = view;
        this.backButton = view3;
        this.emptyView = null;
        this.footerText = view9;
        this.includeCheckbox = null;
        this.includeSwitch = view7;
        this.messageInput = view2;
        this.metaRow = null;
        this.progressView = view5;
        this.reasonGroup = view6;
        this.reasonHeader = view8;
        this.resultContainer = view4;
        this.sendButton = view1;
        this.statusView = null;
        this.submitButton = null;
        this.titleText = view10;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
