/*
 * Abstract base screen for form editing built on the activity_form_page layout, with views read
 * through a delegated binding property. On view creation it sets the title and attaches throttled
 * click handlers to the back, save, optional extra and secondary buttons. It then resets the view
 * model state and launches a collector in the lifecycle scope. Subclasses supply the title, the
 * extra button label and save and result hooks. showFormError toggles agreement text with
 * clickable links, and findFormErrorView searches a view tree for a visible view tagged
 * form-error.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

/**
 * 表单基类
 */
public abstract class FormPageActivity<VM extends ScreenViewModel> extends BaseAppActivity<VM> {
    /**
     * Property references passed to bindingDelegate; index 0 is the views property that getViews
     * resolves.
     */
    public static final SeekableDataInput[] PROPERTIES;
    public FormDraft formData;
    /**
     * This label is restored on the save button whenever showFormError receives null.
     */
    public final int saveLabelRes = R.string.save;
    public final ViewResolver bindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 1), (byte) 0);
    public int selectedId = -1;

    static {
        SyntheticJavaPropertyReference viewsProperty = new SyntheticJavaPropertyReference(FormPageActivity.class, "views", "getViews()Lapp/welrizo/v1/databinding/StateDetailBinding;", 0);
        ReflectionSupport.factory.getClass();
        PROPERTIES = new SeekableDataInput[]{viewsProperty};
    }

    public FormPageActivity() {
        super(R.layout.activity_form_page);
    }

    @Override
    public final View getHeaderView() {
        return getViews().backButton;
    }

    /**
     * A non-null string resource id shows the extra button with that label and wires its click
     * handler. The default null leaves the button untouched.
     */
    public Integer getTitleResId() {
        return null;
    }

    @Override
    public final View getToolbar() {
        return getViews().root;
    }

    @Override
    public final boolean usesCustomToolbar() {
        return true;
    }

    @Override
    public final boolean handlesInsets() {
        return true;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        getViews().titleText.setText(getTitleText());

        // Each handler receives this activity and a distinct byte code: 0 for back, 1 for save, 2
        // for extra and 3 for secondary. Clicks use a 500 ms throttle interval.
        ViewUtils.setThrottledClickListener(getViews().backButton, 500L, new ViewActionHandler(this, (byte) 0));
        getViews().saveButton.setText(saveLabelRes);
        ViewUtils.setThrottledClickListener(getViews().saveButton, 500L, new ViewActionHandler(this, (byte) 1));

        Integer titleResId = getTitleResId();
        if (titleResId != null) {
            getViews().extraButton.setText(titleResId.intValue());
            getViews().extraButton.setVisibility(View.VISIBLE);
            ViewUtils.setThrottledClickListener(getViews().extraButton, 500L, new ViewActionHandler(this, (byte) 2));
        }
        ViewUtils.setThrottledClickListener(getViews().secondaryButton, 500L, new ViewActionHandler(this, (byte) 3));

        ((ScreenViewModel) getViewModel()).onStateReset();
        // Launched in the activity's lifecycle scope, and only after the view model state reset on
        // the line above.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LifecycleCollector(this, null, (byte) 1), 3);
    }

    @Override
    public final void onStarted() {
        dispatchStarted();
    }

    public final StateDetailBinding getViews() {
        // Resolves the binding through the delegate using PROPERTIES[0]. The getClass call throws
        // NullPointerException if the delegate returns null.
        StateDetailBinding views = (StateDetailBinding) bindingDelegate.getValue(this, PROPERTIES[0]);
        views.getClass();
        return views;
    }

    /**
     * binding, views and getBinding all return the same object as getViews.
     */
    public final StateDetailBinding binding() {
        return getViews();
    }

    public final StateDetailBinding views() {
        return getViews();
    }

    public final StateDetailBinding getBinding() {
        return getViews();
    }

    public void onSubmitResult(UiState uiState) {
    }

    public void onSaveClicked() {
    }

    public void onLoaded() {
        ScreenViewModel viewModel = (ScreenViewModel) getViewModel();
    }

    /**
     * Default title text; subclasses override it to show their own title.
     */
    public String getTitleText() {
        String string = getString(R.string.ai_edit_provider);
        string.getClass();
        return string;
    }

    /**
     * Non-null text shows agreementText and switches the save label to agree_and_save;
     * null hides it and restores saveLabelRes.
     */
    public final void showFormError(String errorText) {
        getViews().agreementText.setVisibility(errorText != null ? View.VISIBLE : View.GONE);
        getViews().saveButton.setText(errorText != null ? R.string.agree_and_save : this.saveLabelRes);
        if (errorText == null) {
            return;
        }
        // Reached only with non-null text. LinkMovementMethod makes the links produced by
        // LinkTextFormatter clickable.
        getViews().agreementText.setText(LinkTextFormatter.format(this, errorText));
        getViews().agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Depth-first pre-order search. The root itself matches if it is tagged form-error and shown,
     * meaning it and all its ancestors are visible. Otherwise its children are searched in index
     * order, and the first match is returned, or null if there is none. A tagged view that is
     * hidden is skipped, but its children are still searched.
     */
    public static View findFormErrorView(View root) {
        if (ViewDragCallback.areEqual(root.getTag(), "form-error") && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                childAt.getClass();
                View findFormErrorView = findFormErrorView(childAt);
                if (findFormErrorView != null) {
                    return findFormErrorView;
                }
            }
            return null;
        }
        return null;
    }
}
