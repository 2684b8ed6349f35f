package app.welrizo.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.welrizo.v1.R;

public final class LayoutDialogSecuritySettingAuthBinding {
    public final LinearLayout root;
    public final TextView commandText;
    public final ImageView ivCopy;

    public LayoutDialogSecuritySettingAuthBinding(LinearLayout root, TextView commandText, ImageView ivCopy) {
        this.root = root;
        this.commandText = commandText;
        this.ivCopy = ivCopy;
    }

    public static LayoutDialogSecuritySettingAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogSecuritySettingAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_dialog_security_setting_auth, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutDialogSecuritySettingAuthBinding bind(View view) {
        int id;
        id = R.id.commandText;
        TextView commandText = (TextView) view.findViewById(id);
        if (commandText != null) {
            id = R.id.ivCopy;
            ImageView ivCopy = (ImageView) view.findViewById(id);
            if (ivCopy != null) {
                return new LayoutDialogSecuritySettingAuthBinding((LinearLayout) view, commandText, ivCopy);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return root;
    }
}
