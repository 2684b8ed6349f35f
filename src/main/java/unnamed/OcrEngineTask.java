/*
 * Runs one of two OCR settings actions for OcrServiceActivity, chosen by the kind byte. Kind 0
 * opens a bottom sheet for choosing the OCR engine, and any other kind opens the language picker.
 * Both read the current OcrUiState and do nothing when its view is null. The engine sheet lists
 * off, system, one entry per account and a final add entry, preselects the entry for the current
 * provider state, and is given two OcrSettingsHandler instances. The language picker sends the
 * chosen list to the view model's setLanguages.
 */
package unnamed;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.OcrServiceActivity;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class OcrEngineTask implements Action {
    public final byte kind;
    public final OcrServiceActivity activity;
    public final OcrUiState state;

    public OcrEngineTask(OcrServiceActivity ocrServiceActivity, OcrUiState ocrUiState, byte b) {
        this.kind = b;
        this.activity = ocrServiceActivity;
        this.state = ocrUiState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        OcrUiState ocrUiState = this.state;
        switch (b) {
            case 0: {
                int i2 = OcrServiceActivity.INITIAL_REQUEST;
                ClipCaptureImporter ocrState = ocrUiState.view;
                if (ocrState != null) {
                    OcrServiceActivity ocrServiceActivity2 = this.activity;
                    String string = ocrServiceActivity2.getString(R.string.ocr_page_engine);
                    Map vendors = ocrUiState.vendors;
                    BackingArrayList newBuilder = CollectionUtilsKt.newBuilder();
                    List list = ArrayUtils.listOfValues(new Object[0]);
                    LabelItem offText = new LabelItem(R.string.ocr_engine_off, list);
                    // The keys built here must match the selected key worked out below. Off and
                    // system use fixed strings, and each account uses account: followed by its id.
                    newBuilder.add(new ListItem("off", offText, null, null, 28));
                    List list2 = ArrayUtils.listOfValues(new Object[0]);
                    LabelItem systemText = new LabelItem(R.string.ocr_engine_system, list2);
                    newBuilder.add(new ListItem("system", systemText, null, null, 28));
                    // Each account becomes one entry. Its secondary text is the vendor name from
                    // vendors, or null when the vendor key is unknown.
                    for (AccountEntry accountEntry : (List<AccountEntry>) ocrState.state) {
                        String accountId = accountEntry.accountId;
                        String vendorKey = accountEntry.vendorKey;
                        String key = "account:".concat(accountId);
                        String str3 = accountEntry.label;
                        // blank labels fall back to the vendor name, then to the account id
                        if (StringUtils.isBlank(str3)) {
                            str3 = (String) vendors.get(vendorKey);
                            if (str3 == null) {
                                str3 = accountEntry.accountId;
                            }
                        }
                        OptionValue labelText = new OptionValue(str3);
                        newBuilder.add(new ListItem(key, labelText, (String) vendors.get(vendorKey), null, 24));
                    }
                    List list3 = ArrayUtils.listOfValues(new Object[0]);
                    LabelItem addText = new LabelItem(R.string.ocr_engine_add, list3);
                    // The add entry goes last, after every account entry.
                    newBuilder.add(new ListItem("", addText, null, null, 12));
                    BackingArrayList immutableOrEmpty = CollectionUtilsKt.toImmutableOrEmpty(newBuilder);
                    ProviderState providerState = (ProviderState) ocrState.target;
                    String selected;
                    // The selected key follows the provider state. A state that is not off, system
                    // or Account2 reaches Assertions.fail and returns without showing a sheet.
                    if (providerState.equals(OffProviderState.INSTANCE)) {
                        selected = "off";
                    } else if (providerState.equals(SystemProviderState.INSTANCE)) {
                        selected = "system";
                    } else if (providerState instanceof Account2) {
                        selected = Logger2.tagFor("account:", ((Account2) providerState).accountId);
                    } else {
                        Assertions.fail();
                        return null;
                    }
                    // The choice set holds the immutable item list and a selection of exactly one
                    // key.
                    AiChoiceSet choices = new AiChoiceSet(immutableOrEmpty, CollectionUtilsKt.singletonList(selected), false, null);
                    OcrSettingsHandler primaryHandler = new OcrSettingsHandler(ocrServiceActivity2, (byte) 3);
                    OcrSettingsHandler secondaryHandler = new OcrSettingsHandler(ocrServiceActivity2, (byte) 0);
                    BottomSheetFactory.createBottomSheet(ocrServiceActivity2, string, choices, new MultiServiceHolder(primaryHandler, secondaryHandler, 2), "ocr-engine", false);
                }
                return unit;
            }
            default: {
                int i5 = OcrServiceActivity.INITIAL_REQUEST;
                ClipCaptureImporter ocrState2 = ocrUiState.view;
                if (ocrState2 != null) {
                    // The field node describes a single languages field, titled with the languages
                    // page string, with an empty object type.
                    List singletonList = CollectionUtilsKt.singletonList("languages");
                    OcrServiceActivity ocrServiceActivity3 = this.activity;
                    String string2 = ocrServiceActivity3.getString(R.string.ocr_page_languages);
                    ObjectType objectType = new ObjectType(EmptyList.INSTANCE);
                    FieldNode fieldNode = new FieldNode(singletonList, string2, null, false, null, false, null, objectType, false);
                    // The current language list comes from the view's extra value and is passed to
                    // the picker as the starting selection.
                    List list4 = (List) ocrState2.extra;
                    BaseViewModel viewModel = ocrServiceActivity3.getViewModel();
                    // The ActionDispatcher names OcrServiceViewModel.setLanguages(List) with its
                    // JVM signature and holds the activity's view model, so the picked languages
                    // go to that view model.
                    ClipHelpers.showLanguagePicker(ocrServiceActivity3, fieldNode, list4, null, new ActionDispatcher(1, viewModel, OcrServiceViewModel.class, "setLanguages", "setLanguages(Ljava/util/List;)V", 0, (byte) 11), 136);
                }
                return unit;
            }
        }
    }
}
