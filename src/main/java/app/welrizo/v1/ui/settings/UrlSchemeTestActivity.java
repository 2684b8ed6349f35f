/*
 * Builds a scrollable screen in code, made of buttons that each carry a welrizo URL scheme for
 * trying out link handling. onCreate puts a padded vertical container inside a ScrollView, adds a
 * hint line, then adds one button per scheme through addTestButton and a back button last. The
 * first five schemes are well-formed, while the later four use an old mode, a repeated parameter
 * or a missing ID.
 */
package app.welrizo.v1.ui.settings;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.BindingHost;
import unnamed.ClickDispatcher3;
import unnamed.ClickHandler3;
import unnamed.DensityUtil;

/**
 * URL Scheme 测试 Activity
 */
public final class UrlSchemeTestActivity extends BindingHost {
    public static final int INITIAL_STATE = 0;

    /**
     * These views are kept in fields so that addTestButton can append to container after onCreate
     * has built it.
     */
    public ScrollView scrollView;
    public LinearLayout container;
    public TextView hintView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        scrollView = new ScrollView(this);
        container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(DensityUtil.dp(16), DensityUtil.dp(16), DensityUtil.dp(16), DensityUtil.dp(16));
    
        hintView = new TextView(this);
        hintView.setText("点击下方按钮测试 URL scheme");
        hintView.setPadding(0, 0, 0, DensityUtil.dp(16));
        container.addView(hintView);
    
        scrollView.addView(container);
        // The content is set before the buttons exist. This works because each later addView goes
        // into the container, which is already attached.
        setContentView(scrollView);
    
        // 添加测试按钮
        addTestButton("剪贴历史首页", "welrizo:///history");
        addTestButton("历史搜索", "welrizo:///history?filter=test");

        addTestButton("快速输入", "welrizo:///quick_input");
        addTestButton("Search Bar", "welrizo:///quick_input?mode=search_bar&filter=test");

        addTestButton("清理配置（不自动删除）", "welrizo:///cleanup_history");
    
        // 应被拒绝的 URL scheme
        addTestButton("拒绝旧模式", "welrizo:///quick_input?mode=preselected");
        addTestButton("拒绝重复参数", "welrizo:///history?filter=a&filter=b");
        addTestButton("拒绝缺失剪贴 ID", "welrizo:///copy_to_clipboard");
        addTestButton("拒绝缺失发送 ID", "welrizo:///quick_copy");
        // 添加返回按钮
        Button backBtn = new Button(this);
        backBtn.setText("返回");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, DensityUtil.dp(16), 0, 0);
        backBtn.setLayoutParams(params);
        backBtn.setOnClickListener(new ClickHandler3(this, (byte) 24));
        container.addView(backBtn);
    }

    /**
     * Appends a full-width button with an 8dp gap below it. The label and the scheme are both
     * handed to the click listener, so what a click does is decided there and not here.
     */
    private void addTestButton(String text, String scheme) {
        Button btn = new Button(this);
        btn.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 0, 0, DensityUtil.dp(8));
        btn.setLayoutParams(params);
        btn.setOnClickListener(new ClickDispatcher3(this, text, scheme, (byte) 13));
        container.addView(btn);
    }
}
