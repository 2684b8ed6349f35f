/*
 * Turns the "action_link" intent extra into an AppCommand and builds a confirmation screen for it,
 * closing if the link fails to parse. The title depends on the command type. A cleanup command
 * without a mode gets a mode picker, a number field and a preview button, and stops there. Other
 * commands get a selectable text view, filled by observing the view model's state. A QuickCopy
 * also gets a preview button. The command is then stored in the view model once and a load
 * coroutine starts. For a fresh copy command, onResume starts a sync when the state is ready.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.welrizo.sdk.AppCommand;
import app.welrizo.sdk.DeeplinkManager;
import app.welrizo.v1.R;

import java.util.Iterator;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.ActionLoadCoroutine;
import unnamed.ActionRunClickListener;
import unnamed.ActionRunState;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.CameraUtils;
import unnamed.ClickDispatcher3;
import unnamed.CleanupModeListener;
import unnamed.CollectionUtilsKt;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import unnamed.TermsBinding;
import unnamed.IntegrationViewModel;
import unnamed.ObserverAdapter;
import unnamed.PasswordSource;
import unnamed.PrimitiveMapper;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewActionCallback;
import unnamed.ViewResolver;

public final class ActionRunActivity extends BaseAppActivity<IntegrationViewModel> {
    /**
     * Holds one property reference, used at index 0 as the key for the binding delegate in
     * getBinding.
     */
    public static final SeekableDataInput[] PROPERTIES;
    public static final CameraUtils companion;
    /**
     * Set only in onViewReady, and true only for a copy command on first creation. onResume clears
     * it once sync starts.
     */
    public boolean copyOnResume;
    public final ViewResolver bindingDelegate = new ViewResolver(new BindingFactory((byte) 2), (byte) 0);

    static {
        SyntheticJavaPropertyReference syntheticJavaPropertyReference = new SyntheticJavaPropertyReference(ActionRunActivity.class, "binding", "getBinding()Lapp/welrizo/v1/databinding/ActivityIntegrationDetailBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        PROPERTIES = new SeekableDataInput[]{syntheticJavaPropertyReference};
        companion = new CameraUtils();
    }

    public ActionRunActivity() {
        super(R.layout.activity_integration_detail);
    }

    @Override
    public final View getContentView() {
        return getBinding().root;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().backImage;
    }

    public final TermsBinding getBinding() {
        SeekableDataInput property = PROPERTIES[0];
        return (TermsBinding) this.bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onViewReady(Bundle bundle) {
        super.onViewReady(bundle);
        getBinding().backImage.setOnClickListener(new ActionRunClickListener(this, (byte) 0));
        // The header, conditions text and open button are hidden, and the main button starts
        // disabled on every path through this method.
        getBinding().headerText.setVisibility(View.GONE);
        getBinding().conditionsText.setVisibility(View.GONE);
        getBinding().openButton.setVisibility(View.GONE);
        getBinding().copyButton.setEnabled(false);
        String stringExtra = getIntent().getStringExtra("action_link");
        if (stringExtra == null) {
            // A missing extra becomes an empty string so the parser always gets a non-null link.
            // If that fails to parse, the screen finishes.
            stringExtra = "";
        }
        AppCommand appCommand;
        try {
            appCommand = new DeeplinkManager().parse(stringExtra);
        } catch (Exception e) {
            // Any exception from parsing closes the activity before any content is added.
            finish();
            return;
        }
        TextView textView4 = getBinding().titleText;
        boolean z4 = appCommand instanceof AppCommand.CopyToClipboard;
        // CopyToClipboard gets the copy title and QuickCopy the send title. Every other command,
        // including CleanupHistory, gets the cleanup title.
        textView4.setText(z4 ? R.string.integration_copy_title
                : appCommand instanceof AppCommand.QuickCopy ? R.string.integration_send_title
                : R.string.integration_cleanup_title);
        boolean z = appCommand instanceof AppCommand.CleanupHistory;
        // A cleanup link without a mode lets the user choose one before previewing
        if (z && ((AppCommand.CleanupHistory) appCommand).getMode() == null) {
            ViewGroup contentLayout = getBinding().contentLayout;
            TextView textView5 = new TextView(this);
            textView5.setText(R.string.integration_cleanup_config);
            textView5.setTextSize(14.0f);
            textView5.setTextColor(getColor(R.color.primary_text));
            contentLayout.addView(textView5);
            // The options come in a fixed order: all, age, count. Each radio button is tagged with
            // its position 0, 1 or 2.
            List items = CollectionUtilsKt.listOfArray(new Integer[]{R.string.integration_cleanup_all, R.string.integration_cleanup_age, R.string.integration_cleanup_count});
            RadioGroup radioGroup = new RadioGroup(this);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i3 = index + 1;
                // The index starts at 0 and only increases, so this guard trips only if the count
                // overflows an int.
                if (index < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                int intValue = ((Number) next).intValue();
                RadioButton radioButton = new RadioButton(this);
                // Each radio button gets a generated unique id so the RadioGroup can track which
                // one is checked.
                radioButton.setId(View.generateViewId());
                radioButton.setText(intValue);
                radioButton.setTag(Integer.valueOf(index));
                radioGroup.addView(radioButton);
                index = i3;
            }
            getBinding().contentLayout.addView(radioGroup);
            EditText editText = new EditText(this);
            // The field starts hidden and is passed to the mode
            // listener.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The number field accepts digits only and stays hidden until the mode listener
            // changes it.
            editText.setVisibility(View.GONE);
            getBinding().contentLayout.addView(editText);
            radioGroup.setOnCheckedChangeListener(new CleanupModeListener(radioGroup, editText, this, items));
            getBinding().copyButton.setText(R.string.integration_preview);
            // The preview button works from the picker's group and field. This branch returns
            // before the view model gets a command, so no load starts until a mode is chosen.
            getBinding().copyButton.setOnClickListener(new ClickDispatcher3(radioGroup, editText, this, (byte) 0));
            return;
        }
        // A null bundle means first creation, so a recreated activity does not repeat the
        // automatic copy.
        this.copyOnResume = bundle == null && z4;
        TextView textView6 = new TextView(this);
        textView6.setTextSize(14.0f);
        textView6.setTextColor(getColor(R.color.primary_text));
        // Adds 4 dp, converted to pixels, as extra line spacing with a multiplier of 1.0.
        textView6.setLineSpacing(DensityUtil.dpToPx(4), 1.0f);
        textView6.setTextIsSelectable(true);
        if (appCommand instanceof AppCommand.QuickCopy) {
            ViewGroup contentLayout2 = getBinding().contentLayout;
            Button button3 = new Button(this);
            button3.setText(R.string.preview);
            button3.setAllCaps(false);
            // Only a QuickCopy gets this preview button, placed above the text view.
            button3.setOnClickListener(new ActionClickListener(this, (AppCommand.QuickCopy) appCommand, (byte) 0));
            contentLayout2.addView(button3);
        }
        getBinding().contentLayout.addView(textView6);
        // The label reads copy for CopyToClipboard, delete for a CleanupHistory that already has a
        // mode, and confirm for anything else.
        getBinding().copyButton.setText(z4 ? R.string.copy : z ? R.string.delete : R.string.confirm);
        getBinding().copyButton.setOnClickListener(new ActionRunClickListener(this, (byte) 1));
        PasswordSource passwordSource = getViewModel().stateFlow;
        ViewActionCallback viewActionCallback = new ViewActionCallback(textView6, this, (byte) 1);
        // The text view is updated through an observer bound to this activity's lifecycle.
        passwordSource.observe(this, new ObserverAdapter(viewActionCallback, (byte) 0));
        IntegrationViewModel viewModel = getViewModel();
        Context context = getApplicationContext();
        // If the view model already holds a command, for example after recreation, it is not
        // parsed or loaded again.
        if (viewModel.command != null) {
            return;
        }
        try {
            viewModel.command = new DeeplinkManager().parse(stringExtra);
        } catch (Exception e) {
            // Here a parse failure goes to the view model's reportFailure with the application
            // context, instead of finishing the screen.
            viewModel.reportFailure(context, e);
            return;
        }
        // The load runs in the view model's scope, so it lasts through activity recreation and is
        // cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActionLoadCoroutine(viewModel, context, null, (byte) 1), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.copyOnResume) {
            ActionRunState actionRunState = (ActionRunState) getViewModel().stateFlow.getValue();
            // If the state is missing or not ready yet, the flag stays set and the next resume
            // checks again.
            if (actionRunState != null && actionRunState.ready) {
                // The flag is cleared before the sync starts so later resumes do not start it
                // again.
                this.copyOnResume = false;
                IntegrationViewModel viewModel = getViewModel();
                Context context = getApplicationContext();
                viewModel.startSync(context);
            }
        }
    }
}
