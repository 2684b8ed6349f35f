package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.welrizo.v1.R;

import unnamed.ActivityLauncher;
import unnamed.AiServiceLauncher;
import unnamed.AiServiceViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import unnamed.InjectableActivity;
import unnamed.LauncherCallback;
import unnamed.ResultParser;

public final class AiServiceActivity extends InjectableActivity<AiServiceViewModel> {
    public static final int STABILITY;
    public boolean initialized;
    public final ActivityLauncher resultLauncher;

    static {
        STABILITY = 0;
    }

    /**
     * The launcher is registered during construction and kept in resultLauncher for later
     * launches.
     */
    public AiServiceActivity() {
        ResultParser resultParser = new ResultParser((byte) 5);
        LauncherCallback callback = new LauncherCallback(this, (byte) 4);
        ActivityLauncher launcher = (ActivityLauncher) registerForResult(callback, resultParser);

        this.resultLauncher = launcher;
    }

    /**
     * The params are full width with wrapped height, 20dp side margins, 12dp above and 4dp below.
     * Each call returns a new instance, so views never share params.
     */
    public static LinearLayout.LayoutParams sectionLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(DensityUtil.dp(20), DensityUtil.dp(12), DensityUtil.dp(20), DensityUtil.dp(4));
        return layoutParams;
    }

    @Override
    public final void onContentCreated(Bundle bundle) {
        // The superclass setup runs before the title is set and before the loading coroutine is
        // launched.
        super.onContentCreated(bundle);
        views().title.setText(R.string.service_ai_title);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new AiServiceLauncher(this, null, (byte) 1), 3);
    }
}
