package unnamed;

import android.view.View;
import app.welrizo.v1.R;

public final class ErrorPromptBinding implements RootProvider {
    public final View root;

    public ErrorPromptBinding(View root) {
        this.root = root;
    }

    public static ErrorPromptBinding bind(View view) {
        int id;
        return new ErrorPromptBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
