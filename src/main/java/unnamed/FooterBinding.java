package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.files.ClipFilesContentView;
import com.google.android.material.button.MaterialButton;

public final class FooterBinding implements RootProvider {
    public final byte kind;
    public final ViewGroup root;
    public final View bottomSheetSelectDeviceSub;
    public final View extraView;
    public final ImageView image;
    public final View linkText;
    public final View mainView;
    public final TextView text;

    public FooterBinding(ConstraintLayout view, ClipFilesContentView view1, ImageView view2, View view3, byte kind) {
        this.kind = kind;
        this.root = (ViewGroup) view;
        this.bottomSheetSelectDeviceSub = null;
        this.extraView = view3;
        this.image = view2;
        this.linkText = null;
        this.mainView = view1;
        this.text = null;
    }

    public FooterBinding(ConstraintLayout view, CardView view1, CardView view2, TextView view3, byte kind) {
        this.kind = kind;
        this.root = (ViewGroup) view;
        this.bottomSheetSelectDeviceSub = null;
        this.extraView = view2;
        this.image = null;
        this.linkText = view3;
        this.mainView = view1;
        this.text = null;
    }

    public FooterBinding(ConstraintLayout view, TextView view1, MaterialButton view2, TextView view3) {
        this.kind = (byte) 0;
        this.root = (ViewGroup) view;
        this.bottomSheetSelectDeviceSub = view3;
        this.extraView = null;
        this.image = null;
        this.linkText = view1;
        this.mainView = view2;
        this.text = view3;
    }

    public FooterBinding(ConstraintLayout view, RecyclerView view1, TextView view2, TextView view3, byte kind) {
        this.kind = kind;
        this.root = (ViewGroup) view;
        this.bottomSheetSelectDeviceSub = view3;
        this.extraView = null;
        this.image = null;
        this.linkText = view2;
        this.mainView = view1;
        this.text = view3;
    }

    public FooterBinding(CardView view, ImageView view1, RecyclerView view2, TextView view3, byte kind) {
        this.kind = kind;
        this.root = (ViewGroup) view;
        this.bottomSheetSelectDeviceSub = null;
        this.extraView = null;
        this.image = view1;
        this.linkText = null;
        this.mainView = view2;
        this.text = view3;
    }

    public static FooterBinding bind(View view) {
        return new FooterBinding((ViewGroup) view, view.findViewById(R.id.bottomSheetSelectDeviceSub), view.findViewById(R.id.extraView), (ImageView) view.findViewById(R.id.image), view.findViewById(R.id.linkText), view.findViewById(R.id.mainView), (TextView) view.findViewById(R.id.text), (byte) 0, true);
    }

    private FooterBinding(ViewGroup root, View bottomSheetSelectDeviceSub, View extraView, ImageView image, View linkText, View mainView, TextView text, byte kind, boolean all) {
        this.kind = kind;
        this.root = root;
        this.bottomSheetSelectDeviceSub = bottomSheetSelectDeviceSub;
        this.extraView = extraView;
        this.image = image;
        this.linkText = linkText;
        this.mainView = mainView;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
