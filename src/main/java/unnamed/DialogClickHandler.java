/*
 * Click listener whose behaviour depends on kind. Kind 0 checks the credentials entered in a
 * settings dialog. It either shows an inline error or dismisses the dialog and hands the
 * credentials to a callback. Any other kind opens a bottom sheet in IntegrationDetailActivity for
 * picking a target device. The generic Object fields are cast to different types in each branch,
 * so a caller must fill them in the order that branch expects.
 */
package unnamed;

import com.google.gson.JsonElement;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.IntegrationDetailActivity;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * 0 selects the credential dialog branch; every other value selects the target picker branch.
     */
    public final byte kind;
    /**
     * For kind 0 this is an ObjectHolder whose value is an Action that yields the credentials. For
     * other kinds it is the IntegrationDetailActivity.
     */
    public final Object state;
    public final Object resources;
    public final KeyEvent.Callback view;
    public final Object callback;
    /**
     * Used by both branches: kind 0 writes validation errors here, and the picker branch passes it
     * into TargetPick.
     */
    public final TextView errorView;
    public final Object context;
    public final Object argument;

    public DialogClickHandler(Object first, Object second, KeyEvent.Callback view, Object callback, TextView errorView, Object context, Object argument, byte kind) {
        this.kind = kind;
        this.state = first;
        this.resources = second;
        this.view = view;
        this.callback = callback;
        this.errorView = errorView;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final void onClick(View clickedView) {
        byte kind = this.kind;
        FieldLabel error = null;
        Object argument = this.argument;
        Object context = this.context;
        Object callback = this.callback;
        KeyEvent.Callback view = this.view;
        Object resources = this.resources;
        Object state = this.state;
        // Starts at 1 and is cleared only on the AuthCredentials path when the secret is empty and
        // either mask is off or the credentials are persistent. Example: empty secret, mask true,
        // persistent false keeps 1, so no error is raised.
        int isPresent = 1;
        switch (kind) {
            case 0:
                ObjectHolder clipHolder = (ObjectHolder) state;
                InputConfig inputConfig = (InputConfig) resources;
                SettingsDialog settingsDialog = (SettingsDialog) view;
                Callback2 callback2 = (Callback2) callback;
                Context context2 = (Context) context;
                ContextHolder contextHolder = (ContextHolder) argument;
                Action actionTask = (Action) clipHolder.value;
                // The credentials are produced at click time, so what gets checked is the dialog's
                // current input.
                Credentials credentials = (Credentials) actionTask.invoke();
                FieldNode configRef = inputConfig.ref;
                credentials.getClass();
                if (credentials instanceof AuthCredentials) {
                    AuthCredentials authCredentials = (AuthCredentials) credentials;
                    if (authCredentials.secret.length() <= 0 && (!inputConfig.mask || authCredentials.persistent)) {
                        isPresent = 0;
                    }
                    // A missing secret is only an error when the field is required. The message is
                    // form_problem_fill_in with the field title as its one argument.
                    if (configRef.isRequiredField() && isPresent == 0) {
                        List listOfValues = ArrayUtils.listOfValues(new Object[]{configRef.title});
                        error = new LabelItem(R.string.form_problem_fill_in, listOfValues);
                    }
                } else if (!(credentials instanceof TextHolder)) {
                    Assertions.fail();
                    return;
                } else {
                    // Wraps the single field in a root FieldNode whose object type holds only
                    // configRef. This lets SchemaValidator build and validate that one field on
                    // its own.
                    List singletonList = java.util.Collections.singletonList(configRef);
                    ObjectType objectType = new ObjectType(singletonList);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    FieldNode semanticKey = new FieldNode(emptyList, "", null, true, null, false, null, objectType, false);
                    FormFields formFields = (FormFields) SchemaValidator.buildNode(semanticKey, null);
                    // Value 0 belongs to the only child field. The entered text is written into it
                    // and marked enabled before validation runs.
                    Object obj2 = formFields.values.get(0);
                    obj2.getClass();
                    NamedFlag namedFlag = (NamedFlag) obj2;
                    String text = ((TextHolder) credentials).text;
                    text.getClass();
                    namedFlag.name = text;
                    namedFlag.enabled = true;
                    MultiServiceHolder fileSource = new MultiServiceHolder((FormContext) null);
                    JsonElement validateNode = SchemaValidator.validateNode(semanticKey, formFields, fileSource, emptyList, true);
                    // The problems list is read from the extra of a kind-12 MultiServiceHolder
                    // built from the validation result, the payload and the store. Only the first
                    // problem becomes the error.
                    List list = (List) new MultiServiceHolder(validateNode, (Map) fileSource.payload, (List) fileSource.store, (byte) 12).extra;
                    FormProblem2 firstOrNull = (FormProblem2) ListUtils.firstOrNull(list);
                    if (firstOrNull != null) {
                        error = FormFieldFactory.problemMessage(firstOrNull, configRef);
                    } else {
                        // Empty text counts as absent, so the optional messageProvider is
                        // consulted only for non-empty text. A null provider adds no error.
                        if (text.length() <= 0) {
                            text = null;
                        }
                        if (text != null) {
                            Callback2 callback22 = (Callback2) inputConfig.messageProvider;
                            if (callback22 != null) {
                                error = (FieldLabel) callback22.invoke(text);
                            }
                        }
                    }
                }
                // If there is an error, the dialog stays open and the message is shown in red. The
                // view becomes visible, gets the "form-error" tag and is announced for
                // accessibility. Without an error, the dialog is dismissed before the callback
                // receives the credentials.
                if (error != null) {
                    String textRes = error.resolve(context2);
                    TextView tvError = this.errorView;
                    tvError.setText(textRes);
                    tvError.setTextColor(contextHolder.context.getColor(R.color.red));
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setTag("form-error");
                    tvError.announceForAccessibility(tvError.getText());
                } else {
                    settingsDialog.dismiss();
                    callback2.invoke(credentials);
                }
                return;
            default:
                IntegrationDetailActivity activity = (IntegrationDetailActivity) state;
                Button btnTargetAddress = (Button) resources;
                Spinner spinnerSelectorTarget = (Spinner) view;
                SettingItem etAddress = (SettingItem) callback;
                TextView errorTextView = this.errorView;
                List autocompleteSuggestions = (List) context;
                String currentAddress = (String) argument;
                // The current target id; the string "all" marks the all-targets row as selected.
                String oldTarget = activity.targetId;
                // Bundles the activity and its form views so that the row and list click handlers
                // in the sheet can act on them.
                TargetPick pairingState = new TargetPick(activity, btnTargetAddress, spinnerSelectorTarget, etAddress, errorTextView, autocompleteSuggestions, currentAddress);
                oldTarget.getClass();
                // The layout is inflated without a parent, then each required child is looked up
                // in turn. i always holds the id currently being searched for, so the message at
                // the bottom names the first missing view, e.g. rv_nearby_devices.
                View root = LayoutInflater.from(activity).inflate(R.layout.dialog_select_pairing_device, null, false);
                int i = R.id.header;
                View contentView = ViewFinder.findView(root, R.id.header);
                if (contentView != null) {
                    BannerBinding bindHeader = BannerBinding.bind(contentView);
                    i = R.id.line;
                    if (ViewFinder.findView(root, R.id.line) != null) {
                        i = R.id.rv_nearby_devices;
                        RecyclerView rvNearby = (RecyclerView) ViewFinder.findView(root, R.id.rv_nearby_devices);
                        if (rvNearby != null) {
                            i = R.id.tv_all_targets;
                            AppCompatTextView tvAllTargets = (AppCompatTextView) ViewFinder.findView(root, R.id.tv_all_targets);
                            if (tvAllTargets != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                LayoutHolder binding = new LayoutHolder(constraintLayout, bindHeader, rvNearby, tvAllTargets);
                                constraintLayout.getClass();
                                AppDialog bottomSheet = BottomSheetDialogs.showBottomSheet(activity, constraintLayout, 0, 12);
                                // The list adapter is created with oldTarget and placed in a
                                // vertical list.
                                ItemListAdapter listAdapter = new BannerPresenter(true, oldTarget);
                                RecyclerView recyclerView = rvNearby;
                                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                recyclerView.setAdapter(listAdapter);
                                TextView title = (TextView) bindHeader.title;
                                TextView loadingText = (TextView) bindHeader.loadingText;
                                title.setText(R.string.integration_select_target);
                                loadingText.setText(R.string.integration_loading);
                                ((TextView) bindHeader.actionButton).setOnClickListener(new SheetClickListener(bottomSheet, (byte) 1));
                                tvAllTargets.setVisibility(View.VISIBLE);
                                tvAllTargets.setSelected(oldTarget.equals("all"));
                                // The check icon is set as the end drawable only when the row is
                                // selected; 0 means no drawable.
                                tvAllTargets.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, tvAllTargets.isSelected() ? R.drawable.icon_check : 0, 0);
                                // The all-targets row and each list item both route their picks
                                // through the same pairingState and bottomSheet.
                                tvAllTargets.setOnClickListener(new ActionClickListener(bottomSheet, pairingState, (byte) 14));
                                listAdapter.onItemClick = new PairingClickListener(listAdapter, bottomSheet, pairingState, (byte) 5);
                                // The observer is added to the activity lifecycle before the
                                // loader starts. The observer, the loader job and the binding are
                                // all handed to the dismiss listener, which is why the job must
                                // exist before that listener is set.
                                SheetDismissListener defaultLifecycleObserver = new SheetDismissListener(bottomSheet, (byte) 1);
                                activity.getLifecycle().addObserver(defaultLifecycleObserver);
                                // Starts TargetDeviceLoader in the activity's lifecycle scope to
                                // fill the adapter while the sheet is open.
                                Job launch$default = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new TargetDeviceLoader(listAdapter, binding, null, (byte) 25), 3);
                                bottomSheet.setOnDismissListener(new RecyclerDismissListener(launch$default, binding, activity, defaultLifecycleObserver));
                                // The sheet is shown only after all listeners and the loader are
                                // in place.
                                bottomSheet.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the required views was not found.
                BindingErrors.throwNullArgument("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                return;
        }
    }
}
