package unnamed;

import android.view.View;

public abstract class BaseViewHolder extends ItemHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
