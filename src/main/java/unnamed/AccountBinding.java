package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AccountBinding implements RootProvider {
    public final ConstraintLayout root;

    public AccountBinding(ConstraintLayout view, ImageView view1, ImageView view2, View view3, CircularProgressIndicator view4, RecyclerView view5, PopSyncRecordBinding view6) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
