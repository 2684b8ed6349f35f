/*
 * Runs a multi-step AI provider setup screen that draws each AiSetupState into the binding's
 * content layout. Step 1 lists services, step 2 holds the address and key fields, and step 3 holds
 * a searchable model list or a typed model. initView wires the buttons, starts the view model's
 * loader in the view-model scope, and starts a lifecycle-scoped coroutine. render draws a state
 * but rebuilds the step's views through buildStep only when stepIndex or modelChoices show a
 * change, so the remaining fields can be updated in place. Back navigation goes through goBack,
 * which lowers the step in the view model's stateFlow or closes the screen from the first step.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.AiSetupTextWatcher2;
import unnamed.SettingViews;
import unnamed.ServiceChoice;
import unnamed.FieldLabel;
import unnamed.GroupedOption;
import unnamed.CredentialType;
import unnamed.ChoiceRows;
import unnamed.ActionClickListener;
import unnamed.AiSetupCoroutine;
import unnamed.AiSetupLoader;
import unnamed.AiSetupState;
import unnamed.AiSetupTextWatcher;
import unnamed.AiSetupViewModel;
import unnamed.AppUtils2;
import unnamed.AiSetupBaseActivity;
import unnamed.BindingFactory;
import unnamed.ProviderNeeds;
import unnamed.ButtonClickListener;
import unnamed.ClickDispatcher3;
import unnamed.ClickHandler3;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import unnamed.PrimitiveMapper;
import unnamed.ProviderOption;
import unnamed.SecretInputState;
import unnamed.SecretInputView;
import unnamed.SeekableDataInput;
import unnamed.SetupClickAction;
import unnamed.StateScreenBinding;
import unnamed.StringReplacer;
import unnamed.StringUtils;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TextStyle;
import unnamed.ToneStyles;
import unnamed.UiActionTask;
import unnamed.ViewResolver;
import unnamed.ViewDragCallback;
import unnamed.ViewUtils;

public final class AiSetupActivity extends AiSetupBaseActivity<AiSetupViewModel> {
    /**
     * Holds the single "views" property reference; getBinding passes it to viewBindingDelegate on
     * every call.
     */
    public static final SeekableDataInput[] viewBindingProperties;
    public static final AppUtils2 companion;
    /**
     * Step whose views are currently in the content layout; render sets it to 0 while loading or
     * failed, so the next usable state always rebuilds.
     */
    public int stepIndex;
    public String selectedModel;
    /**
     * The models list the step-3 views were built from; render compares it by reference, so a new
     * list instance forces a rebuild even when its contents are equal.
     */
    public List modelChoices;
    /**
     * These five view fields point into the step-2 views; buildStep nulls them before every
     * rebuild, so outside step 2 they are null, and showMessage ignores a null view.
     */
    public TextView addressErrorView;
    public TextView keyErrorView;
    public TextView keyHintView;
    public TextView addressHintView;
    public EditText addressField;
    public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 5), (byte) 0);

    static {
        // The reference names the "views" property that returns the binding, which
        // viewBindingDelegate resolves for getBinding.
        SyntheticJavaPropertyReference viewsProperty = new SyntheticJavaPropertyReference(AiSetupActivity.class, "views",
                "getViews()Lapp/welrizo/v1/databinding/ActivityAiSetupBinding;", 0);
        PrimitiveMapper.instance.getClass();
        viewBindingProperties = new SeekableDataInput[]{viewsProperty};
        companion = new AppUtils2((byte) 8);
    }

    /**
     * Clears container and rows, then adds one row per model matching query, and records each as a
     * (model, radio) pair in rows. rows holds only the rows now shown, which lets the row click
     * handlers reach every visible radio.
     */
    public static final void addModelRows(LinearLayout container, ArrayList rows, AiSetupState state,
            AiSetupActivity activity, String query) {
        container.removeAllViews();
        rows.clear();
        Iterable models = state.models;
        ArrayList filtered = new ArrayList<>();
        for (Object item : models) {
            String model = (String) item;
            // A blank query keeps every model, otherwise only the matching ones
            if (!StringUtils.isBlank(query) && !StringUtils.contains(model, StringUtils.trim(query).toString(), true)) {
                continue;
            }
            filtered.add(item);
        }
        int size = filtered.size();
        int i = 0;
        while (i < size) {
            Object item = filtered.get(i);
            i++;
            String model = (String) item;
            RadioButton radio = new RadioButton(activity);
            // The checked mark comes from the view model's current uiState, not from the state
            // passed in, so rows rebuilt from an older snapshot still show the latest chosen
            // model.
            radio.setChecked(ViewDragCallback.areEqual(model,
                    ((AiSetupState) activity.getViewModel().uiState.getValue()).model));
            // The radio takes no clicks itself; the whole row is the touch target, and its
            // listener receives the model and the shared rows list.
            radio.setClickable(false);
            LinearLayout row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(DensityUtil.dp(56));
            // Each row carries a tag built from its model name, so rows for different models can
            // be found by tag.
            row.setTag("ai-setup-model:" + model);
            row.setClickable(true);
            row.setContentDescription(model);
            row.addView(radio);
            TextView nameView = new TextView(activity);
            nameView.setText(model);
            ToneStyles.applyTextStyle(nameView, TextStyle.LARGE);
            nameView.setTextColor(activity.getColor(R.color.setting_title));
            nameView.setPadding(DensityUtil.dp(8), 0, 0, 0);
            row.addView(nameView);
            row.setOnClickListener(new ClickDispatcher3(activity, model, rows, (byte) 1));
            rows.add(new Pair2(model, radio));
            container.addView(row);
        }
    }

    /**
     * A null message hides the view and a non-null message shows it, including an empty one; a
     * null view is skipped, because the step-2 view fields are null in the other steps.
     */
    public static final void showMessage(TextView view, String message) {
        if (view != null) {
            view.setVisibility(message != null ? View.VISIBLE : View.GONE);
        }
        if (view != null) {
            view.setText(message);
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        // Back, secondary and primary clicks are debounced to 500 ms, so a fast double tap
        // triggers the action only once.
        ViewUtils.setOnDebouncedClick(getBinding().backButton, 500L, new SetupClickAction(this, (byte) 0));
        ViewUtils.setOnDebouncedClick(getBinding().secondaryButton, 500L, new SetupClickAction(this, (byte) 1));
        ViewUtils.setOnDebouncedClick(getBinding().primaryButton, 500L, new SetupClickAction(this, (byte) 2));
        // The manual button gets a tag and a plain click listener, not a debounced one.
        getBinding().manualButton.setTag("ai-setup-manual");
        getBinding().manualButton.setOnClickListener(new ClickHandler3(this, (byte) 0));
        getBinding().primaryButton.setTag("ai-setup-primary");

        AiSetupViewModel vm = getViewModel();
        // The loader runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than this activity's.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new AiSetupLoader(vm, null), 3);

        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new AiSetupCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public final View getToolbar() {
        return getBinding().root;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final boolean interceptsBackPress() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().backButton;
    }

    /**
     * Builds the address section in a fixed order: label, input, error line, hint line and a
     * hidden note. The input is kept in addressField for later updates.
     */
    public final void addAddressField(LinearLayout container, AiSetupState aiSetupState, String label) {
        ProviderNeeds plan = aiSetupState.plan;
        String storedAddress;
        if (plan != null) {
            storedAddress = plan.defaultAddress;
        } else {
            storedAddress = null;
        }
        // With no plan, or a plan without a default address, the hint falls back to an empty
        // string. Otherwise the default shows as the hint while the typed value comes from
        // state.address.
        String defaultAddress = storedAddress == null ? "" : storedAddress;

        EditText addressEdit = new EditText(this);
        addressEdit.setTag("ai-setup-address");
        addressEdit.setHint(defaultAddress);
        addressEdit.setHintTextColor(getColor(R.color.setting_message));
        addressEdit.setTextColor(getColor(R.color.setting_title));
        ToneStyles.applyTextStyle(addressEdit, TextStyle.LARGE);
        addressEdit.setSingleLine();
        // A URI keyboard with suggestions turned off, since the field holds an address rather than
        // prose.
        addressEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addressEdit.setBackgroundResource(R.drawable.bg_form_input);
        addressEdit.setPadding(DensityUtil.dp(12), DensityUtil.dp(10), DensityUtil.dp(12), DensityUtil.dp(10));
        // Autofill is turned off so the system does not offer saved values for this field.
        addressEdit.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        addressEdit.setText(aiSetupState.address);
        // Edits are passed back through the text watcher; the field is not rebuilt while the step
        // stays the same, so typing keeps its focus.
        addressEdit.addTextChangedListener(new AiSetupTextWatcher(this, (byte) 0));
        addressField = addressEdit;

        container.addView(this.createLabel(label, "ai-setup-address-label"));

        container.addView(addressEdit, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView errorView = this.createErrorText("ai-setup-address-error");
        container.addView(errorView);
        addressErrorView = errorView;

        TextView hintView = this.createHintText("ai-setup-address-hint");
        container.addView(hintView);
        addressHintView = hintView;

        // The note is created with empty text and hidden, so it takes no space in the layout.
        View thirdParty = this.createNoteText("", "ai-setup-third-party", true);
        thirdParty.setVisibility(android.view.View.GONE);
        container.addView(thirdParty);
    }

    /**
     * Error lines start hidden with the small red style; showMessage makes them visible only while
     * a message is set.
     */
    public final TextView createErrorText(String tag) {
        TextView error = new TextView(this);
        error.setTag(tag);
        ToneStyles.applyTextStyle(error, TextStyle.SMALL);
        error.setTextColor(getColor(R.color.red));
        error.setPadding(0, DensityUtil.dp(6), 0, 0);
        error.setVisibility(android.view.View.GONE);
        return error;
    }

    /**
     * Appends "  ›" to the label, so "Models" is shown as "Models  ›". The click is wrapped in a
     * ButtonClickListener that runs onClick.
     */
    public final TextView createActionRow(String label, String tag, Action onClick) {
        TextView row = new TextView(this);
        row.setText(label.concat("  \u203a"));
        row.setTag(tag);
        ToneStyles.applyTextStyle(row, TextStyle.BODY);
        row.setTextColor(getColor(R.color.colorPrimary));
        row.setMinHeight(DensityUtil.dp(48));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setOnClickListener(new ButtonClickListener(onClick, (byte) 0));
        return row;
    }

    /**
     * Resolves the binding through the delegate on every call; getClass() makes a null binding
     * fail right here with a NullPointerException.
     */
    public final StateScreenBinding getBinding() {
        SeekableDataInput property = viewBindingProperties[0];
        Object binding = viewBindingDelegate.getValue(this, property);
        binding.getClass();
        return (StateScreenBinding) binding;
    }

    /**
     * Hint lines start hidden, like error lines, and use the muted message color.
     */
    public final TextView createHintText(String tag) {
        TextView hint = new TextView(this);
        hint.setTag(tag);
        ToneStyles.applyTextStyle(hint, TextStyle.SMALL);
        hint.setTextColor(getColor(R.color.setting_message));
        hint.setPadding(0, DensityUtil.dp(2), 0, 0);
        hint.setVisibility(android.view.View.GONE);
        return hint;
    }

    /**
     * Adds the key label, secret input, error and hint lines, an optional link for getting a key,
     * and an optional free-tier note. Nothing is added when the state has no plan or no service.
     */
    public final void addKeyRows(LinearLayout container, AiSetupState aiSetupState) {
        ProviderNeeds plan = aiSetupState.plan;
        if (plan == null) {
            return;
        }
        ProviderOption service = aiSetupState.service;
        if (service == null) {
            return;
        }

        // The label reads as required when the plan needs a key, and as optional otherwise.
        final String apiKeyLabel = getString(plan.needsKey
                ? R.string.ai_setup_key
                : R.string.ai_setup_key_optional);
        apiKeyLabel.getClass();
        TextView label = this.createLabel(apiKeyLabel, "ai-setup-key-label");
        container.addView(label);

        SecretInputState keyState = new SecretInputState(
                8,
                aiSetupState.key,
                false,
                false);

        SecretInputView keyInput = new SecretInputView(this);
        keyInput.setTag("ai-setup-key-control");

        // The paste hint is formatted with the key's own label, so it names the field it belongs
        // to.
        String hint = getString(R.string.form_secret_paste_hint, getString(R.string.ai_setup_key));
        hint.getClass();
        // The control is bound with the "ai-setup-key" tag, and a UiActionTask tied to this
        // activity and keyState.
        SecretInputView.bindDefault$default(keyInput, keyState, hint, "ai-setup-key", new UiActionTask(this, keyState, (byte) 3), 40);
        container.addView(keyInput);

        TextView errorView = this.createErrorText("ai-setup-key-error");
        container.addView(errorView);
        keyErrorView = errorView;

        TextView hintView = this.createHintText("ai-setup-key-hint");
        container.addView(hintView);
        keyHintView = hintView;

        // Only https links are offered for getting a key
        String keyUrl = plan.keyUrl;
        String httpsUrl = keyUrl != null && StringReplacer.startsWithOptionalCase(keyUrl, "https://", false) ? keyUrl : null;
        if (httpsUrl != null) {
            TextView getKeyView = new TextView(this);
            getKeyView.setText(getString(R.string.ai_get_key) + " \u2197");
            ToneStyles.applyTextStyle(getKeyView, TextStyle.BODY);
            getKeyView.setTextColor(getColor(R.color.colorPrimary));
            getKeyView.setMinHeight(DensityUtil.dp(40));
            getKeyView.setGravity(Gravity.CENTER_VERTICAL);
            getKeyView.setTag("ai-key-link");
            getKeyView.setOnClickListener(new ActionClickListener(getKeyView, this, httpsUrl));
            container.addView(getKeyView);
        }

        // The free-tier note is formatted with the service's display name and uses the highlighted
        // note color.
        if (service.provider.getFreeTier()) {
            String freeTierNote = getString(R.string.ai_free_tier_hint, service.displayName);
            freeTierNote.getClass();
            View freeNote = this.createNoteText(freeTierNote, "ai-setup-free-note", true);
            container.addView(freeNote);
        }
    }

    /**
     * The tag is set only when one is given; a null tag leaves the label untagged.
     */
    public final TextView createLabel(String text, String tag) {
        TextView label = new TextView(this);
        label.setText(text);
        ToneStyles.applyTextStyle(label, TextStyle.BODY);
        label.setTextColor(getColor(R.color.setting_message));
        label.setPadding(0, DensityUtil.dp(16), 0, DensityUtil.dp(6));
        if (tag != null) {
            label.setTag(tag);
        }
        return label;
    }

    /**
     * At step 1 or below this finishes the activity; otherwise it moves the state one step back,
     * for example from 3 to 2.
     */
    public final void goBack() {
        MutableStateFlow stateFlow = getViewModel().stateFlow;
        int currentStep = ((AiSetupState) stateFlow.getValue()).step;
        if (currentStep <= 1) {
            finish();
            return;
        }

        // Step back one page, retrying until the state update wins
        Object old;
        // Each attempt copies the freshly read state with its step set to currentStep - 1. The
        // loop ends when compareAndSet finds the value unchanged since it was read.
        while (!stateFlow.compareAndSet(old = stateFlow.getValue(),
                AiSetupState.copy((AiSetupState) old, null, currentStep - 1, null, null, null,
                        null, null, false, null, null, false, null, false,
                        null, 48379))) {}
    }

    /**
     * A dimmed value of true uses the orange color and false uses the muted message color.
     */
    public final TextView createNoteText(String text, String tag, boolean dimmed) {
        TextView note = new TextView(this);
        note.setText(text);
        note.setTag(tag);
        ToneStyles.applyTextStyle(note, TextStyle.SMALL);
        note.setTextColor(getColor(dimmed ? R.color.orange : R.color.setting_message));
        note.setPadding(0, DensityUtil.dp(6), 0, 0);
        return note;
    }

    /**
     * Draws the state: the service list (step 1), the address and key of the chosen service
     * (step 2), or its models (step 3). The step's views are built again only when the step
     * changes, so fields being typed in keep their focus; errors, hints and buttons follow every
     * state. Loading and a load failure take the place of the content, and a done state closes
     * the screen with RESULT_OK.
     */
    public final void render(AiSetupState state) {
        StateScreenBinding binding = getBinding();
        // A done state is checked before anything is drawn: it reports RESULT_OK and closes the
        // screen.
        if (state.done) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Both loading and a load failure block the content; the meta row is shown for either
        // case, and the spinner only while loading.
        boolean blocked = state.loading || state.failure != null;
        binding.metaRow.setVisibility(blocked ? View.VISIBLE : View.GONE);
        binding.progress.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        showMessage(binding.stateMessage, state.failure != null ? state.failure.resolve(this) : null);
        // Only a load failure offers a retry.
        binding.secondaryButton.setText(R.string.retry);
        binding.secondaryButton.setVisibility(state.failure != null ? View.VISIBLE : View.GONE);
        binding.scroll.setVisibility(blocked ? View.GONE : View.VISIBLE);
        showMessage(binding.saveFailure, state.saveFailure != null ? state.saveFailure.resolve(this) : null);
        if (blocked) {
            binding.primaryButton.setVisibility(View.GONE);
            binding.manualButton.setVisibility(View.GONE);
            // The content is cleared here, so stepIndex is set to 0 to make sure it is rebuilt
            // once the state is no longer blocked.
            stepIndex = 0;
            binding.content.removeAllViews();
            return;
        }
        // Example: typing in step 2 only changes field values, so no rebuild happens and focus is
        // kept. A new models list at step 3 rebuilds even if the step stays the same.
        if (stepIndex != state.step || (state.step == 3 && modelChoices != state.models)) {
            stepIndex = state.step;
            buildStep(binding.content, state);
        }
        // Titles and buttons are updated on every render, whether or not the views were rebuilt.
        switch (state.step) {
            case 1:
                binding.title.setText(R.string.ai_page_add_provider);
                binding.primaryButton.setVisibility(View.GONE);
                binding.manualButton.setVisibility(View.GONE);
                break;
            case 2: {
                ProviderOption service = state.service;
                binding.title.setText(service != null ? service.displayName : "");
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setText(R.string.ai_test_connection);
                // The test button is disabled while a connection attempt is running, which blocks
                // parallel attempts.
                binding.primaryButton.setEnabled(!state.connecting);
                // The model can also be entered without testing the connection first.
                binding.manualButton.setVisibility(View.VISIBLE);
                ((TextView) binding.manualButton).setText(R.string.ai_setup_model_input);
                // The error names the field it belongs to; the other field's error line is cleared.
                Object field = state.error != null ? state.error.payload : null;
                // The error's extra is resolved to text, and its payload names the field. Only
                // that field's error line shows the text, and the other line is hidden.
                String message = state.error != null ? ((FieldLabel) state.error.extra).resolve(this) : null;
                showMessage(addressErrorView, field == CredentialType.ADDRESS ? message : null);
                showMessage(keyErrorView, field == CredentialType.KEY ? message : null);
                break;
            }
            // Step 3 and any other step value fall through to the model page.
            default:
                binding.title.setText(R.string.ai_setup_model_title);
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.primaryButton.setText(R.string.save);
                // A model must be chosen (or typed) before the provider can be saved.
                binding.primaryButton.setEnabled(!state.saving && !StringUtils.isBlank(state.model));
                binding.manualButton.setVisibility(View.GONE);
                break;
        }
    }

    /** Builds the views of the state's step into the content. */
    public final void buildStep(LinearLayout content, AiSetupState state) {
        content.removeAllViews();
        // The field references are cleared before the old views are dropped, so they never point
        // at removed views; only step 2 assigns them again.
        addressField = null;
        addressErrorView = null;
        addressHintView = null;
        keyErrorView = null;
        keyHintView = null;
        switch (state.step) {
            case 1: {
                // A section header is added whenever the group changes between consecutive
                // services.
                String previousGroup = null;
                // Example: groups A, A, B produce headers A and B. A null group adds no header and
                // resets previousGroup, so the next non-null group gets a header again.
                for (Object item : state.choices) {
                    GroupedOption option = (GroupedOption) item;
                    if (option.group != null && !option.group.equals(previousGroup)) {
                        content.addView(SettingViews.createDescriptionView(this, option.group));
                    }
                    previousGroup = option.group;
                    String id = option.value;
                    // Each row's lambda captures its own id, and choosing the row passes that id
                    // to chooseService.
                    View row = ChoiceRows.create(this, new ServiceChoice(id, option.title, option.secondary, 0), () -> {
                        getViewModel().chooseService(id);
                        return kotlin.Unit.INSTANCE;
                    });
                    row.setTag("ai-setup-service:" + id);
                    content.addView(row);
                }
                break;
            }
            case 2: {
                ProviderNeeds plan = state.plan;
                if (plan != null && plan.needsAddress) {
                    addAddressField(content, state, getString(R.string.ai_setup_address));
                }
                addKeyRows(content, state);
                break;
            }
            default: {
                // The list is recorded here so that render can detect a changed models list at
                // step 3.
                modelChoices = state.models;
                if (state.manual || state.models.isEmpty()) {
                    // Without a model list the model is typed in.
                    EditText modelInput = new EditText(this);
                    modelInput.setTag("ai-setup-model-input");
                    modelInput.setHint(R.string.ai_setup_model_input);
                    modelInput.setSingleLine();
                    ToneStyles.applyTextStyle(modelInput, TextStyle.LARGE);
                    modelInput.setText(state.model);
                    // Typed text goes back through the text watcher; the field keeps its focus
                    // because render does not rebuild it while the step and models are unchanged.
                    modelInput.addTextChangedListener(new AiSetupTextWatcher(this, (byte) 2));
                    content.addView(modelInput, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    break;
                }
                // The search field filters the rows below it as it is typed in.
                EditText search = new EditText(this);
                search.setTag("ai-setup-model-search");
                search.setHint(R.string.form_sheet_search);
                search.setSingleLine();
                content.addView(search, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                LinearLayout list = new LinearLayout(this);
                list.setOrientation(LinearLayout.VERTICAL);
                content.addView(list);
                ArrayList rows = new ArrayList();
                // The first fill uses an empty query, so every model in the state gets a row.
                addModelRows(list, rows, state, this, "");
                // The watcher holds this state snapshot and refills list and rows from its models
                // each time the search text changes.
                search.addTextChangedListener(new AiSetupTextWatcher2(list, rows, state, this));
                break;
            }
        }
    }

    @Override
    public final void onBackNavigation() {
        // System back follows the same path as the back button: one step back, or close the screen
        // from step 1.
        goBack();
    }
}
