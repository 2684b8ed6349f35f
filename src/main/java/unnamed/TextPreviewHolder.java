package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.v1.R;

public final class TextPreviewHolder extends ItemHolder {

    public final TextView indexView;
    public final TextView contentView;
    public final ImageView lockBadgeView;

    public TextPreviewHolder(View view) {
        super(view);
        final View tvIndex = view.findViewById(R.id.tvIndex);
        tvIndex.getClass();
        this.indexView = (TextView) tvIndex;
        final View tvContent = view.findViewById(R.id.tvContent);
        tvContent.getClass();
        this.contentView = (TextView) tvContent;
        final View ivLockBadge = view.findViewById(R.id.ivLockBadge);
        ivLockBadge.getClass();
        this.lockBadgeView = (ImageView) ivLockBadge;
    }
}
