/*
 * Shows the AI services overview screen. onContentCreated sets the title and starts a new
 * AiServiceLauncher collecting the overview, and render passes each AiServiceUiState to a
 * DispatchingFunction bound to this activity. The result launcher is registered in the
 * constructor.
 */
package app.welrizo.v1.ui.settings;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.welrizo.v1.R;

import unnamed.AiServiceLauncher;
import unnamed.AiServiceUiState;
import unnamed.DensityUtil;
import unnamed.DispatchingFunction;
import unnamed.InjectableActivity;
import unnamed.LauncherCallback;
import unnamed.ResultParser;
import unnamed.StateViewModel3;

public final class AiServiceActivity extends InjectableActivity<StateViewModel3> {
    public static final int STABILITY;
    public boolean initialized;
    public final ActivityResultLauncher resultLauncher;

    static {
        STABILITY = 0;
    }

    public AiServiceActivity() {
        ResultParser resultParser = new ResultParser((byte) 5);
        LauncherCallback callback = new LauncherCallback(this, (byte) 4);
        ActivityResultLauncher launcher = registerForResult((ActivityResultCallback) callback, resultParser);

        this.resultLauncher = launcher;
    }

    /**
     * Builds a new LayoutParams on each call, full width with 20dp side, 12dp top and 4dp bottom
     * margins, so no two views share one instance.
     */
    public static LinearLayout.LayoutParams sectionLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp(20), DensityUtil.dp(12), DensityUtil.dp(20), DensityUtil.dp(4));
        return layoutParams;
    }

    @Override
    public final void onContentCreated(Bundle bundle) {
        super.onContentCreated(bundle);
        getBinding().titleView.setText(R.string.service_ai_title);
        new AiServiceLauncher(this).collectOverview();
    }

    /** Shows the overview: the page is rebuilt from the state each time. */
    public final void render(AiServiceUiState state) {
        // A new DispatchingFunction is made for every state, and its second argument is always
        // null.
        new DispatchingFunction(this, (byte) 0).perform(state, null);
    }
}
