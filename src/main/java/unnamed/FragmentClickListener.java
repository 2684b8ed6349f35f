package unnamed;

import android.view.View;

/**
 * The filter sheet's done button: closes the sheet.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final FilterSheetFragment fragment;
    public final byte kind;

    public FragmentClickListener(FilterSheetFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissDialog(false, false);
    }
}
