package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewHolderFactory {
    void bind(BoundViewHolder viewHolder, FlaggedValue flaggedValue);

    BoundViewHolder createViewHolder(Context context, ViewGroup viewGroup);
}
