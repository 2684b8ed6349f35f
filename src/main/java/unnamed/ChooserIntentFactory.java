package unnamed;

import android.content.Context;
import android.content.Intent;

import app.welrizo.v1.ui.form.ChooseServiceActivity;

import java.util.List;

/** Builds the intent that opens ChooseServiceActivity over a list of ServiceChoice rows. */
public final class ChooserIntentFactory {
    private ChooserIntentFactory() {
    }

    public static Intent create(Context context, String title, List choices, String prompt) {
        return new Intent(context, ChooseServiceActivity.class)
                .putExtra("title", title)
                .putExtra("choices", ItemConverter.CONVERTER.toJson(choices))
                .putExtra("prompt", prompt);
    }
}
