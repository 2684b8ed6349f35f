package unnamed;

import android.app.Dialog;
import android.view.View;

import app.welrizo.v1.bean.ClipPreviewContainer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a row of the integration clip picker (kind 4): the tapped clip's id goes to the
 * callback and the sheet closes.
 */
public final class PickerCallback implements Function2<View, Integer, Boolean> {
    public final ClipHistoryAdapter adapter;
    public final Dialog dialog;
    public final Function1 callback;
    public final byte kind;

    public PickerCallback(ClipHistoryAdapter adapter, Dialog dialog, Function1 callback, byte kind) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(View view, Integer position) {
        FlaggedValue row = CollectionUtils.getOrNull(position, this.adapter.rows());
        if (row == null || !(row.value instanceof ClipPreviewContainer)) {
            return Boolean.FALSE;
        }
        ClipPreviewContainer clip = (ClipPreviewContainer) row.value;
        // A locked clip (beyond the history limit) can't be chosen.
        if (clip.isLocked()) {
            return Boolean.FALSE;
        }
        this.callback.invoke(clip.getUnified().getId());
        this.dialog.dismiss();
        return Boolean.TRUE;
    }
}
