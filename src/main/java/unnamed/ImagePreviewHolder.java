package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.v1.R;

public final class ImagePreviewHolder extends ItemHolder {

    public final TextView indexView;
    public final ImageView imageView;
    public final ImageView lockBadgeView;

    public ImagePreviewHolder(View view) {
        super(view);
        final View tvIndex = view.findViewById(R.id.tvIndex);
        tvIndex.getClass();
        this.indexView = (TextView) tvIndex;
        final View ivImage = view.findViewById(R.id.ivImage);
        ivImage.getClass();
        this.imageView = (ImageView) ivImage;
        final View ivLockBadge = view.findViewById(R.id.ivLockBadge);
        ivLockBadge.getClass();
        this.lockBadgeView = (ImageView) ivLockBadge;
    }
}
