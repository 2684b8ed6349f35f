/*
 * Shows and edits a list of collection open rules. initialize registers an app-picker result
 * launcher, sets up the rule adapter and throttled button handlers, attaches observers to the view
 * model's rules and folders, and only then starts loading the rules. launchAppPicker opens the
 * picker with the package names already selected, and its result comes back through the launcher
 * registered in initialize. showFolderPickerDialog offers the clipboard-history entry followed by
 * every folder name, and passes the tapped choice, the callback and the folder list to
 * DialogClickListener.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.CollectionFolder;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.DefaultCollectionBinding;
import unnamed.RuleAdapter;
import unnamed.ActionLambda;
import unnamed.ObserverAdapter;
import kotlin.jvm.functions.Function1;
import unnamed.DialogClickListener;
import unnamed.SearchRequest;
import unnamed.CollectionOpenSettingsViewModel;
import unnamed.Logger2;
import unnamed.TaggedCallback;
import unnamed.SeekableDataInput;
import unnamed.ViewUtils;
import unnamed.CollectionUtils;
import unnamed.ViewResolver;
import unnamed.BindingFactory;
import unnamed.ActionSuspendLambda;
import unnamed.CollectionUtilsKt;
import unnamed.ResultParser;
import unnamed.SetupSupport;
import unnamed.CollectionUtils2;
import unnamed.BaseAppActivity;
import unnamed.CollectionRuleCallback;
import unnamed.PasswordSource;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.EditAction;
import unnamed.CoroutineLauncher;

public final class CollectionOpenRuleActivity extends BaseAppActivity<CollectionOpenSettingsViewModel> {
    /**
     * Holds the property reference used as the key when getMViewBinding resolves the binding
     * delegate.
     */
    public static final SeekableDataInput[] $$delegatedProperties;
    public static final SetupSupport setupSupport;
    public RuleAdapter ruleAdapter;
    public EditAction editAction;
    public ActivityResultLauncher appPickerLauncher;

    public final ViewResolver mViewBinding = new ViewResolver(new BindingFactory((byte) 22), (byte) 0);

    static {
        SyntheticJavaPropertyReference property = new SyntheticJavaPropertyReference(CollectionOpenRuleActivity.class, "mViewBinding",
                "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityCollectionOpenRulesBinding;", 0);
        $$delegatedProperties = new SeekableDataInput[]{property};
        setupSupport = new SetupSupport((byte) 12);
    }

    public CollectionOpenRuleActivity() {
        super(R.layout.activity_collection_open_rules);
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        ResultParser resultParser = new ResultParser((byte) 5);
        // The result launcher must be registered here, before the activity starts; launchAppPicker
        // uses this field and relies on it being set.
        this.appPickerLauncher = registerForResult(new CollectionRuleCallback(this, (byte) 7), resultParser);
        RuleAdapter adapter = new RuleAdapter(new ActionLambda(this, (byte) 6));
        adapter.onItemClick = new TaggedCallback(adapter, this, (byte) 6);
        this.ruleAdapter = adapter;
        RecyclerView recyclerView = getMViewBinding().rulesList;
        Logger2.initList(recyclerView);
        recyclerView.setAdapter(this.ruleAdapter);
        ViewUtils.setThrottledClickListener(getMViewBinding().topBar, 500L, new CollectionRuleCallback(this, (byte) 3));
        ViewUtils.setThrottledClickListener(getMViewBinding().folderButton, 500L, new CollectionRuleCallback(this, (byte) 4));
        ViewUtils.setThrottledClickListener(getMViewBinding().applyButton, 500L, new CollectionRuleCallback(this, (byte) 5));
        PasswordSource passwordSource = getViewModel().rules;
        CollectionRuleCallback rulesCallback = new CollectionRuleCallback(this, (byte) 1);
        passwordSource.observe(this, new ObserverAdapter(rulesCallback, (byte) 3));
        PasswordSource passwordSource2 = getViewModel().folders;
        CollectionRuleCallback foldersCallback = new CollectionRuleCallback(this, (byte) 2);
        passwordSource2.observe(this, new ObserverAdapter(foldersCallback, (byte) 3));
        // Loading starts only after the rules and folders observers are attached, so the loaded
        // data reaches the adapter.
        loadRules();
    }

    @Override
    public final View getToolbar() {
        return getMViewBinding().root;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getMViewBinding().topBar;
    }

    public final DefaultCollectionBinding getMViewBinding() {
        SeekableDataInput kProperty = $$delegatedProperties[0];
        Object binding = this.mViewBinding.getValue(this, kProperty);
        return (DefaultCollectionBinding) binding;
    }

    public final void launchAppPicker(Set<String> preSelected) {
        // An Intent string-list extra needs an ArrayList, so the set is copied into one, in the
        // set's iteration order.
        ActivityResultLauncher launcher = this.appPickerLauncher;
        Intent intent = new Intent(this, AppPickerActivity.class)
                .putStringArrayListExtra("extra_preselected_packages", new ArrayList<>(preSelected));
        launcher.launch(intent, null);
    }

    public final void loadRules() {
        // The loader runs on the lifecycle scope, so it is cancelled if the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActionSuspendLambda(this, null, (byte) 19), 3);
    }

    public final void showFolderPickerDialog(int titleResId, Function1 callback) {
        List value = getViewModel().folderList;
        // The clipboard history entry always comes first, then the folders
        List listSingletonList = CollectionUtilsKt.listOf(getString(R.string.clip_history));
        // Folder names are collected in the same order as folderList, with the list size as the
        // initial capacity.
        ArrayList collectionArrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            collectionArrayList.add(((CollectionFolder) it.next()).getName());
        }
        // The history entry sits at index 0, so folder i appears at i + 1. For example, folders
        // [A, B] give items [history, A, B], which is why DialogClickListener also receives the
        // original folder list.
        String[] array = (String[]) CollectionUtils.plus(listSingletonList, collectionArrayList).toArray(new String[0]);
        new AlertDialog.Builder(this).setTitle(titleResId).setItems((CharSequence[]) array, new DialogClickListener(callback, this, value))
                .setNegativeButton(R.string.cancel, null).show();
    }
}
