package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A PDF page row: its image view and the position it is bound to (-1 when unbound).
 */
public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public int boundPosition = -1;

    public ThumbnailHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
