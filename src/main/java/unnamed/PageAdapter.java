package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

/**
 * The pages of a {@link PrefetchRecyclerView}: one image row per page, as high as the page's
 * aspect ratio asks at the list's width, showing the page's bitmap once it is rendered.
 */
public final class PageAdapter extends RecyclerView.Adapter<ThumbnailHolder> {
    public final PrefetchRecyclerView view;

    public PageAdapter(PrefetchRecyclerView view) {
        this.view = view;
    }

    @Override
    public int getItemCount() {
        return view.aspectRatios.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.WHITE);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ThumbnailHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        holder.boundPosition = position;
        float aspect = ((Number) view.aspectRatios.get(position)).floatValue();
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        params.height = Math.max(1, Math.round(view.getContentWidth() * Math.max(0f, aspect)));
        holder.imageView.setLayoutParams(params);
        holder.imageView.setImageBitmap((Bitmap) ((LinkedHashMap) view.bitmapCache.store).get(Integer.valueOf(position)));
        view.activeSet.add(holder);
    }

    @Override
    public void onViewRecycled(ThumbnailHolder holder) {
        holder.boundPosition = -1;
        holder.imageView.setImageBitmap(null);
        view.activeSet.remove(holder);
    }

    /**
     * Rebinds every page, e.g. once the page sizes are known or the width changed.
     */
    public void refresh() {
        notifyDataSetChanged();
        view.requestNextBitmap();
    }
}
