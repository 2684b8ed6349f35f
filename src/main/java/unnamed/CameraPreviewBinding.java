package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraPreviewBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final PreviewView previewView;

    public CameraPreviewBinding(ConstraintLayout view, ImageView view1, PreviewView view2) {
        this.root = view;
        this.ivBack = view1;
        this.previewView = view2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
