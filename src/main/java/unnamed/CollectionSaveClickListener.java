/*
 * Handles the save action of the collection dialog. It reads and trims the name, then builds a
 * CollectionMarker from either the typed glyph or the color picked in colorAdapter, with the glyph
 * radio button choosing the branch. It then launches a CollectionSaveTask on the IO dispatcher
 * within the activity's lifecycle scope and dismisses the dialog. Any input that fails a check
 * returns early, before dismiss, so the dialog stays open for correction.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import android.widget.EditText;
import android.widget.RadioButton;

import app.welrizo.sdk.CollectionMarker;
import app.welrizo.sdk.CollectionMarkerKind;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsColor;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Saves the collection entered in the dialog, marked either by a glyph or by a color.
 */
public final class CollectionSaveClickListener implements Runnable {

    public final CollectionsSettingActivity activity;
    public final boolean isEditing;
    public final String collectionId;
    public final EditText nameInput;
    public final ColorAdapter colorAdapter;
    public final RadioButton glyphRadio;
    public final EditText glyphInput;
    public final AppDialog dialog;

    public CollectionSaveClickListener(CollectionsSettingActivity activity,
                               boolean isEditing,
                               String collectionId,
                               EditText nameInput,
                               ColorAdapter colorAdapter,
                               RadioButton glyphRadio,
                               EditText glyphInput,
                               AppDialog dialog) {
        this.activity = activity;
        this.isEditing = isEditing;
        this.collectionId = collectionId;
        this.nameInput = nameInput;
        this.colorAdapter = colorAdapter;
        this.glyphRadio = glyphRadio;
        this.glyphInput = glyphInput;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        TypedAdapter companion = CollectionsSettingActivity.companion;
        // A null radio button counts as unchecked, so the color branch is taken.
        boolean useGlyph = glyphRadio != null && glyphRadio.isChecked();

        ViewUtils.runWhenMeasured(activity.getBinding().root);

        // A null field or null text yields null, which becomes the empty string and stops the
        // save; "  Work " becomes "Work".
        String name = nameInput == null || nameInput.getText() == null
                ? null
                : StringUtils.trim(nameInput.getText().toString()).toString();
        String safeName = name != null ? name : "";
        // A blank or whitespace-only name returns without any message, and the dialog stays open.
        if (safeName.length() == 0) return;

        CollectionMarker marker;
        if (useGlyph) {
            String glyphText = glyphInput == null || glyphInput.getText() == null
                    ? null
                    : StringUtils.trim(glyphInput.getText().toString()).toString();
            String safeGlyph = glyphText != null ? glyphText : "";

            // The trimmed glyph must appear in the emoji catalog loaded for the activity;
            // otherwise the glyph input shows the invalid-emoji error and the save stops.
            if (!ProfileHelper.INSTANCE.loadEmojiCatalog(activity).emojis.contains(safeGlyph)) {
                if (glyphInput != null) {
                    glyphInput.setError(activity.getString(R.string.collection_emoji_invalid));
                }
                return;
            }
            marker = new CollectionMarker(CollectionMarkerKind.GLYPH, safeGlyph);
        } else {
            // Takes the item at the adapter's selected index; a missing selection or a color with
            // a null key ends the save silently.
            CollectionsColor selectedColor = (CollectionsColor) colorAdapter.getItemOrNull(colorAdapter.selectedIndex);
            if (selectedColor == null) return;

            String colorKey = selectedColor.getKey();
            if (colorKey == null) return;

            marker = new CollectionMarker(CollectionMarkerKind.COLOR, colorKey);
        }

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getMain();

        // The task receives the editing flag, collection id, trimmed name and marker; this point,
        // and the dismiss after it, are reached only once every check has passed.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null,
                new CollectionSaveTask(activity, isEditing, collectionId, safeName, marker, null), 2);

        dialog.dismiss();
    }
}
