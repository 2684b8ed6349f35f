/*
 * One Function1 class serves four callbacks of the OCR settings screen, and the kind byte fixed at
 * construction picks the branch. Kind 0 reacts to an account name, kind 1 writes a fallback flag,
 * kind 2 turns a language tag into a display name, and any other kind applies an engine choice.
 * The config-changing branches read the view model's current JSON values, edit a copy and hand it
 * to OcrServiceViewModel.startLoad. Every branch returns Unit except kind 2, which returns the
 * display name.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.welrizo.v1.ui.settings.OcrServiceActivity;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OcrSettingsHandler implements Function1 {
    public final byte kind;
    public final OcrServiceActivity activity;

    public OcrSettingsHandler(OcrServiceActivity ocrServiceActivity, byte kind) {
        this.kind = kind;
        this.activity = ocrServiceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        OcrServiceActivity ocrServiceActivity = this.activity;
        switch (kind) {
            case 0: {
                String accountName = (String) obj;
                int i = OcrServiceActivity.INITIAL_REQUEST;
                // getClass on the argument throws NullPointerException for null input, and every
                // branch does this check.
                accountName.getClass();
                // Only an empty account name launches the add-account flow; any other name returns
                // Unit with no effect.
                if (accountName.equals("")) {
                    ocrServiceActivity.launchAddAccount(true);
                }
                return unit;
            }
            case 1: {
                Boolean fallback = (Boolean) obj;
                fallback.getClass();
                int i = OcrServiceActivity.INITIAL_REQUEST;
                OcrServiceViewModel viewModel = ocrServiceActivity.getViewModel();
                JsonObject parsed = OcrEngineConfigs.parseJsonObject(viewModel.state.getValue().values);
                JsonObject config;
                // If the stored values do not parse to an object, editing starts from an empty
                // one; otherwise a deep copy is edited, leaving the parsed object untouched.
                if (parsed != null) {
                    config = parsed.deepCopy();
                } else {
                    config = new JsonObject();
                }
                // Sets the "fallback" key, replacing any existing value.
                config.add("fallback", new JsonPrimitive(fallback));
                OcrServiceViewModel.startLoad(viewModel, config);
                return unit;
            }
            case 2: {
                String tag = (String) obj;
                int i = OcrServiceActivity.INITIAL_REQUEST;
                tag.getClass();
                // Uses the first locale of the activity's current configuration.
                Locale locale = ocrServiceActivity.getResources().getConfiguration().getLocales().get(0);
                locale.getClass();
                return LocaleDisplayNames.getLanguageDisplayName(tag, locale);
            }
            default: {
                String str = (String) obj;
                int i = OcrServiceActivity.INITIAL_REQUEST;
                str.getClass();
                Object engine;
                // Example: "off" and "system" map to their singleton states and "account:work" to
                // Account2("work"). Any other string leaves engine null, and nothing is loaded.
                if (str.equals("off")) {
                    engine = OffProviderState.INSTANCE;
                } else if (str.equals("system")) {
                    engine = SystemProviderState.INSTANCE;
                } else if (StringReplacer.startsWithOptionalCase(str, "account:", false)) {
                    engine = new Account2(StringUtils2.removePrefix(str, "account:"));
                } else {
                    engine = null;
                }
                if (engine != null) {
                    OcrServiceViewModel viewModel = ocrServiceActivity.getViewModel();
                    String json = viewModel.state.getValue().values;
                    DelegateFunction action = new DelegateFunction(engine, (byte) 16);
                    JsonObject parsed = OcrEngineConfigs.parseJsonObject(json);
                    JsonObject config;
                    if (parsed != null) {
                        config = parsed.deepCopy();
                    } else {
                        config = new JsonObject();
                    }
                    action.invoke(config);
                    OcrServiceViewModel.startLoad(viewModel, config);
                }
                return unit;
            }
        }
    }
}
