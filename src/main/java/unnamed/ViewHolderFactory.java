/*
 * Contract for creating a BaseViewHolder inside a parent ViewGroup and binding a FlaggedValue to
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewHolderFactory {
    void bind(BaseViewHolder viewHolder, FlaggedValue flaggedValue);

    BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup);
}
