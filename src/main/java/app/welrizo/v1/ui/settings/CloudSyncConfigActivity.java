/*
 * Builds the editable settings list for one cloud sync target, WebDAV or S3, chosen by an intent
 * extra, and fills it from the configuration the view model has stored. The rows go into the view
 * model's observable sources, which the adapter displays. For S3, initialize first copies the
 * intent's provider id, region list and region-to-endpoint bundle into the view model, then builds
 * the rows from them. Clicking a row opens showEditDialog, which prefills a text field from that
 * row and hands the dialog to a listener that runs when it shows. Save and test taps, and the save
 * and test results the view model publishes, are routed through CloudConfigResultCallback objects
 * told apart by a tag byte.
 */
package app.welrizo.v1.ui.settings;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.BasicAuth;
import app.welrizo.sdk.CloudServiceType;
import app.welrizo.sdk.S3Config;
import app.welrizo.sdk.S3Token;
import app.welrizo.sdk.WebConfig;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.StorageConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.AlertDialogParams;
import unnamed.DensityUtil;
import unnamed.ActionLambda;
import unnamed.ObserverAdapter;
import unnamed.CoroutineLauncher;
import unnamed.StringReplacer;
import unnamed.EmptyMapHolder;
import unnamed.AlertDialogBuilder;
import unnamed.ShowKeyboardCoroutine;
import unnamed.SearchRequest;
import unnamed.ClipAppCoroutine;
import unnamed.Logger2;
import unnamed.Failure2;
import unnamed.SeekableDataInput;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import unnamed.SettingsAdapter;
import unnamed.SectionDividerDecoration;
import unnamed.ViewDragCallback;
import unnamed.SettingItem;
import unnamed.KeychainHelper;
import unnamed.ViewUtils;
import unnamed.CollectionUtils;
import unnamed.ViewResolver;
import unnamed.BindingFactory;
import unnamed.SourceSettingBinding2;
import unnamed.CollectionUtils2;
import unnamed.ObjectHolder2;
import unnamed.BaseAppActivity;
import unnamed.CloudConfigResultCallback;
import unnamed.Unreachable;
import unnamed.CloudSyncDialogListener;
import unnamed.PasswordSource;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.CloudConfigHelper;

public final class CloudSyncConfigActivity extends BaseAppActivity<CloudConfigHelper> {
    /**
     * Holds the property reference that getMViewBinding passes to the binding delegate as its key.
     */
    public static final SeekableDataInput[] $$delegatedProperties;
    public SettingsAdapter mSettingAdapter;
    public CloudServiceType mCloudServiceType;
    /**
     * Resolved on each getMViewBinding call, with the reference at index 0 of
     * $$delegatedProperties.
     */
    public final ViewResolver mViewBinding$delegate = new ViewResolver(new BindingFactory((byte) 21), (byte) 0);

    static {
        // This reference only describes the mViewBinding property and its getter; it is never read
        // except by the delegate lookup.
        SyntheticJavaPropertyReference property = new SyntheticJavaPropertyReference(CloudSyncConfigActivity.class, "mViewBinding",
                "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityWebdavConfigBinding;", 0);
        $$delegatedProperties = new SeekableDataInput[]{property};
    }

    public CloudSyncConfigActivity() {
        // The base activity receives the layout resource for the WebDAV config screen, which
        // serves both service types.
        super(R.layout.activity_webdav_config);
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        Intent intent = getIntent();
        CloudServiceType defaultType = CloudServiceType.WEB_DAV;
        // When the extra is absent, getIntExtra already returns WEB_DAV's ordinal, so the range
        // check below only matters for a value that is present but invalid, such as -1.
        int intExtra = intent.getIntExtra("key_config_type", defaultType.ordinal());
        // An out-of-range type index falls back to WebDAV
        int typeIndex = intExtra < 0 || intExtra >= CloudServiceType.getEntries().size()
                ? defaultType.ordinal() : intExtra;
        this.mCloudServiceType = CloudServiceType.getEntries().get(typeIndex);
        // These three extras are used only by the S3 branch, and any of them may be null.
        String stringExtra = getIntent().getStringExtra("key_s3_provider_id");
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("key_s3_regions");
        BaseBundle bundleExtra = getIntent().getBundleExtra("key_s3_endpoints_bundle");
        // Both start null and are assigned only inside the branch that uses them.
        String endpoint = null;
        StorageConfig.WebDav webDav = null;
        Iterable iterableKeySet;
        Map map;
        // The endpoints bundle becomes a region -> endpoint map
        if (bundleExtra != null && (iterableKeySet = bundleExtra.keySet()) != null) {
            int capacity;
            // The initial capacity comes from the key count through mapCapacity and is floored at
            // 16, so a bundle with three keys still gets 16. LinkedHashMap keeps the bundle's key
            // order.
            map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterableKeySet, 10))) < 16
                    ? 16 : capacity);
            for (Object next : iterableKeySet) {
                String string = bundleExtra.getString((String) next);
                // Bundle.getString returns null for a missing or non-string value, so such a key
                // maps to "" and a later lookup of that region yields "" rather than null.
                if (string == null) {
                    string = "";
                }
                map.put(next, string);
            }
        } else {
            map = null;
        }
        // From here on map is never null, so the S3 branch can call isEmpty and get without null
        // checks.
        if (map == null) {
            map = EmptyMapHolder.INSTANCE;
        }
        SettingsAdapter settingsAdapter = new SettingsAdapter();
        settingsAdapter.onItemClick = item -> {
            // A row click opens the row's value for editing.
            showEditDialog((SettingItem) item);
            // The adapter's click handler is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        };
        settingsAdapter.itemTypeAdapter = new ActionLambda(this, (byte) 5);
        this.mSettingAdapter = settingsAdapter;
        RecyclerView recyclerView = getMViewBinding().settingList;
        Logger2.initList(recyclerView);
        recyclerView.setAdapter(this.mSettingAdapter);
        recyclerView.addItemDecoration(new SectionDividerDecoration(this));
        // Both buttons ignore repeat taps within 500 ms, so a quick double tap cannot issue two
        // save or two test requests.
        ViewUtils.setThrottledClickListener(getMViewBinding().saveButton, 500L, new CloudConfigResultCallback(this, (byte) 2));
        ViewUtils.setThrottledClickListener(getMViewBinding().testButton, 500L, new CloudConfigResultCallback(this, (byte) 3));
        // The save and connection-test results are observed with this activity as lifecycle owner,
        // so the callbacks stop together with the screen.
        PasswordSource passwordSource = getViewModel().saveResult;
        CloudConfigResultCallback saveResultCallback = new CloudConfigResultCallback(this, (byte) 0);
        passwordSource.observe(this, new ObserverAdapter(saveResultCallback, (byte) 2));
        PasswordSource passwordSource2 = getViewModel().connectionTestResult;
        CloudConfigResultCallback testResultCallback = new CloudConfigResultCallback(this, (byte) 1);
        passwordSource2.observe(this, new ObserverAdapter(testResultCallback, (byte) 2));
        CloudConfigHelper configHelper = getViewModel();
        CloudServiceType cloudServiceType = this.mCloudServiceType;
        PasswordSource hasExistingConfig = configHelper.hasExistingConfig;
        PasswordSource settingItems = configHelper.settingItems;
        PasswordSource secretValue = configHelper.secretValue;
        Lazy storedConfig = configHelper.storedConfig;
        // Each branch publishes a header row plus field rows into settingItems, flags the final
        // row isLast, sets hasExistingConfig and returns. Any other service type reaches
        // Unreachable.raise.
        switch (cloudServiceType) {
            case WEB_DAV: {
                // A Failure2 value from the lazy stored config counts as no saved config, so every
                // field falls back to its default.
                Object config = storedConfig.getValue();
                if (config instanceof Failure2) {
                    config = null;
                }
                // A stored config of the other service type also leaves webDav null, so the WebDAV
                // form starts blank.
                if (config instanceof StorageConfig.WebDav) {
                    webDav = (StorageConfig.WebDav) config;
                }
                ArrayList list = new ArrayList<>();
                list.add(new SettingItem(SettingType.Title.INSTANCE, 0,
                        Objects.requireNonNull(getString(R.string.webdav_server_config)), false, null, null, null,
                        false, false, false, null, false, 4090));
                WebConfig webConfig;
                String url;
                // Each field uses the saved value, or "" if the config, its section or the value
                // itself is null.
                if (webDav == null || (webConfig = webDav.getWebConfig()) == null || (url = webConfig.getUrl()) == null) {
                    url = "";
                }
                list.add(new SettingItem(SettingType.WebDavConfigSetting.WebDavUrl.INSTANCE,
                        R.drawable.icon_setting_webdav_url, Objects.requireNonNull(getString(R.string.webdav_url)),
                        false, null, url, null, false, false, false, null, false, 4056));
                BasicAuth auth;
                String username;
                if (webDav == null || (auth = webDav.getAuth()) == null || (username = auth.getUsername()) == null) {
                    username = "";
                }
                list.add(new SettingItem(SettingType.WebDavConfigSetting.WebDavUsername.INSTANCE,
                        R.drawable.icon_setting_webdav_username,
                        Objects.requireNonNull(getString(R.string.webdav_username)), false, null, username, null,
                        false, false, false, null, false, 4056));
                BasicAuth passwordAuth;
                String password;
                if (webDav == null || (passwordAuth = webDav.getAuth()) == null || (password = passwordAuth.getPassword()) == null) {
                    password = "";
                }
                // The unmasked password is kept in secretValue because showEditDialog prefills
                // secret fields from there, not from the masked row text.
                secretValue.setValue(password);
                // The list only shows a mask as long as the password
                list.add(new SettingItem(SettingType.WebDavConfigSetting.WebDavPassword.INSTANCE,
                        R.drawable.icon_setting_webdav_password,
                        Objects.requireNonNull(getString(R.string.webdav_password)), false, null,
                        StringReplacer.stars(password.length()), null, false, false, false, null, false, 4056));
                WebConfig rootConfig;
                String root;
                if (webDav == null || (rootConfig = webDav.getWebConfig()) == null
                        || (root = rootConfig.getRoot()) == null) {
                    root = "";
                }
                list.add(new SettingItem(SettingType.WebDavConfigSetting.WebDavPath.INSTANCE,
                        R.drawable.icon_setting_webdav_path,
                        Objects.requireNonNull(getString(R.string.webdav_path)), false, null, root, null, false,
                        false, false, null, false, 4056));
                ((SettingItem) CollectionUtils.last(list)).isLast = true;
                settingItems.setValue(list);
                // This is true whenever a WebDAV config was loaded, even if all its fields are
                // empty.
                hasExistingConfig.setValue(webDav != null);
                return;
            }
            case S3: {
                // hasProviderEndpoints is true only when the endpoints bundle supplied at least
                // one key.
                configHelper.providerId = stringExtra;
                configHelper.regions = stringArrayListExtra;
                configHelper.endpoints = map;
                configHelper.hasProviderEndpoints = !map.isEmpty();
                Object config = storedConfig.getValue();
                if (config instanceof Failure2) {
                    config = null;
                }
                StorageConfig.S3 s3Storage;
                if (config instanceof StorageConfig.S3) {
                    s3Storage = (StorageConfig.S3) config;
                } else {
                    s3Storage = null;
                }
                String region;
                // The default region is the first region the provider listed, or "" when no list
                // or an empty list was passed.
                if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                    region = CollectionUtils.first(stringArrayListExtra);
                } else {
                    region = "";
                }
                // A non-empty saved region overrides the provider's first region
                if (s3Storage != null) {
                    S3Config s3Config = s3Storage.getS3Config();
                    if (s3Config != null) {
                        String savedRegion = s3Config.getRegion();
                        if (savedRegion != null) {
                            // An empty saved region is turned into null so it cannot override the
                            // default. For example, a saved "" keeps the provider's first region,
                            // while a saved "us-east-1" replaces it.
                            if (savedRegion.length() <= 0) {
                                savedRegion = null;
                            }
                            if (savedRegion != null) {
                                region = savedRegion;
                            }
                        }
                    }
                }
                ArrayList list = new ArrayList<>();
                Map endpoints = configHelper.endpoints;
                // When the provider supplies endpoints, the header is a setup-mode row showing
                // provider mode; otherwise it is a plain S3 title row.
                if (endpoints != null && !endpoints.isEmpty()) {
                    SettingType.S3ConfigSetting.SetupMode mode = SettingType.S3ConfigSetting.SetupMode.INSTANCE;
                    String modeTitle = getString(R.string.cloud_s3_config_mode_title);
                    String modeProvider = getString(R.string.cloud_s3_config_mode_provider);
                    list.add(new SettingItem(mode, R.drawable.icon_setting_s3_region, modeTitle, true, null, null, modeProvider,
                            false, false, false, null, false, 4016));
                } else {
                    list.add(new SettingItem(SettingType.Title.INSTANCE, 0,
                            Objects.requireNonNull(getString(R.string.s3_server_config)), false, null, null, null,
                            false, false, false, null, false, 4090));
                }
                S3Token token;
                String accessKey;
                if (s3Storage == null || (token = s3Storage.getToken()) == null || (accessKey = token.getAccessKey()) == null) {
                    accessKey = "";
                }
                list.add(new SettingItem(SettingType.S3ConfigSetting.S3AccessKey.INSTANCE,
                        R.drawable.icon_setting_s3_access_key,
                        Objects.requireNonNull(getString(R.string.s3_access_key)), false, null, null, accessKey,
                        false, false, false, null, false, 4024));
                S3Token secretToken;
                String secretKey;
                if (s3Storage == null || (secretToken = s3Storage.getToken()) == null || (secretKey = secretToken.getSecretKey()) == null) {
                    secretKey = "";
                }
                // As with the WebDAV password, the real secret key goes to secretValue while the
                // row shows only a mask of the same length.
                secretValue.setValue(secretKey);
                list.add(new SettingItem(SettingType.S3ConfigSetting.S3SecretKey.INSTANCE,
                        R.drawable.icon_setting_s3_secret_key,
                        Objects.requireNonNull(getString(R.string.s3_secret_key)), false, null, null,
                        StringReplacer.stars(secretKey.length()), false, false, false, null, false, 4024));
                S3Config bucketConfig;
                String bucket;
                if (s3Storage == null || (bucketConfig = s3Storage.getS3Config()) == null || (bucket = bucketConfig.getBucket()) == null) {
                    bucket = "";
                }
                list.add(new SettingItem(SettingType.S3ConfigSetting.S3BucketName.INSTANCE,
                        R.drawable.icon_setting_s3_bucket, Objects.requireNonNull(getString(R.string.s3_bucket)),
                        false, null, null, bucket, false, false, false, null, false, 4024));
                // The region row carries both the raw region and the label from getRegionLabel.
                // showEditDialog prefills from the raw region and falls back to the label when the
                // raw value is empty.
                String regionLabel = configHelper.getRegionLabel(this, region);
                SettingType.S3ConfigSetting.S3Region regionType = SettingType.S3ConfigSetting.S3Region.INSTANCE;
                String regionTitle = getString(R.string.s3_region);
                list.add(new SettingItem(regionType, R.drawable.icon_setting_s3_region, regionTitle, false, region, null, regionLabel, false,
                        false, false, null, false, 4008));
                // With provider endpoints, the endpoint follows the chosen region through the
                // bundle map, and a region with no entry gives "". Without them, the saved
                // endpoint is used, or "".
                if (configHelper.hasProviderEndpoints) {
                    endpoint = (String) map.get(region);
                    if (endpoint == null) {
                        endpoint = "";
                    }
                } else {
                    if (s3Storage != null) {
                        S3Config endpointConfig = s3Storage.getS3Config();
                        if (endpointConfig != null) {
                            endpoint = endpointConfig.getEndpoint();
                        }
                    }
                    if (endpoint == null) {
                        endpoint = "";
                    }
                }
                list.add(new SettingItem(SettingType.S3ConfigSetting.EndPoint.INSTANCE, R.drawable.icon_setting_s3_endpoint,
                        Objects.requireNonNull(getString(R.string.s3_endpoint)), false, null, null, endpoint, false, false,
                        !configHelper.hasProviderEndpoints, null, false, 3512));
                S3Config sslConfig;
                boolean useSsl;
                if (s3Storage != null && (sslConfig = s3Storage.getS3Config()) != null) {
                    useSsl = sslConfig.getUseSsl();
                } else {
                    // With no saved S3 section, SSL defaults to on and forced path style defaults
                    // to off.
                    useSsl = true;
                }
                list.add(new SettingItem(SettingType.S3ConfigSetting.EnableSSL.INSTANCE, R.drawable.icon_setting_s3_use_ssl,
                        Objects.requireNonNull(getString(R.string.s3_use_ssl)), useSsl, null, null, null, false,
                        false, false, null, false, 4080));
                S3Config pathStyleConfig;
                boolean forcePathStyle;
                if (s3Storage != null && (pathStyleConfig = s3Storage.getS3Config()) != null) {
                    forcePathStyle = pathStyleConfig.getForcePathStyle();
                } else {
                    forcePathStyle = false;
                }
                list.add(new SettingItem(SettingType.S3ConfigSetting.ForcedPathStyle.INSTANCE,
                        R.drawable.icon_setting_s3_path,
                        Objects.requireNonNull(getString(R.string.s3_force_path_style)), forcePathStyle, null, null,
                        null, false, false, false, null, false, 4080));
                ((SettingItem) CollectionUtils.last(list)).isLast = true;
                settingItems.setValue(list);
                // This is true whenever an S3 config was loaded, even when its token or S3 section
                // is null.
                hasExistingConfig.setValue(s3Storage != null);
                return;
            }
            default:
                Unreachable.raise();
                return;
        }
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
        return getMViewBinding().headerBar;
    }

    public final SourceSettingBinding2 getMViewBinding() {
        SeekableDataInput kProperty = $$delegatedProperties[0];
        // The delegate is looked up with the property reference as its key, and the result is cast
        // to the binding type this screen reads from.
        Object binding = this.mViewBinding$delegate.getValue(this, kProperty);
        return (SourceSettingBinding2) binding;
    }

    /**
     * Shows a padded text field in a dialog titled with the row's title, prefilled according to
     * the row's type. Save and Cancel get no listeners here. The dialog, this activity, the holder
     * with the text field and the row are given to CloudSyncDialogListener, which runs when the
     * dialog shows.
     */
    public final void showEditDialog(SettingItem item) {
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout linearLayout = new LinearLayout(layoutInflater.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The 16 dp padding is converted to pixels for the current screen density.
        int iDpToPx = DensityUtil.dpToPx(16);
        linearLayout.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
        EditText editText = new EditText(layoutInflater.getContext());
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(editText);
        // The text field is placed in a holder so that the show listener can reach it later.
        ObjectHolder2 objectHolder2 = new ObjectHolder2();
        objectHolder2.value = editText;
        SettingType settingType = item.type;
        // This is both the empty fallback and, for ordinary rows, the text chosen for prefilling.
        String eventually = "";
        if (ViewDragCallback.areEqual(settingType, SettingType.WebDavConfigSetting.WebDavPassword.INSTANCE)
                || ViewDragCallback.areEqual(settingType, SettingType.S3ConfigSetting.S3SecretKey.INSTANCE)) {
            // Secrets are edited in full, not as the masked list value
            String str = (String) getViewModel().secretValue.getValue();
            editText.setText(str != null ? str : eventually);
        } else if (ViewDragCallback.areEqual(settingType, SettingType.S3ConfigSetting.S3Region.INSTANCE)) {
            String value = item.url;
            editText.setText(value.length() == 0 ? item.description : value);
        } else {
            // Other rows prefer the subtitle, then the description, and are left empty if both are
            // empty.
            if (!TextUtils.isEmpty(item.subtitle)) {
                eventually = item.subtitle;
            } else if (!TextUtils.isEmpty(item.description)) {
                eventually = item.description;
            }
            editText.setText(eventually);
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
        params.title = item.title;
        params.view = linearLayout;
        alertDialogBuilder.setPositiveButton(R.string.save, null);
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        AlertDialog alertDialogCreate = alertDialogBuilder.create();
        alertDialogCreate.setOnShowListener(new CloudSyncDialogListener(alertDialogCreate, this, objectHolder2, item));
        alertDialogCreate.show();
        // After the dialog is shown, ShowKeyboardCoroutine runs with the text field on the
        // activity's lifecycle scope, which cancels the coroutine if the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ShowKeyboardCoroutine(editText), 3);
    }
}
