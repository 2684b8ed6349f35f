package unnamed;

import app.welrizo.sdk.AiChoicesInfo;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.v1.R;

import java.util.Iterator;
import java.util.List;

/**
 * Builders for the AI and OCR engine status rows.
 */
public abstract class AiRowFactory {

    /**
     * AI row: shows the first default-tier model together with its provider's
     * name (or id when the name is blank), or a placeholder text when no
     * providers are configured or no default can be resolved.
     */
    public static ServiceCardUi buildAiRow(String providersJson, AiChoicesInfo aiChoices, boolean connected) {
        List<ProviderRow> providers = JsonParser.parseProviderList(providersJson);
        // With no parsed providers the row always shows the empty text in ATTENTION tone, whatever
        // aiChoices holds.
        if (providers.isEmpty()) {
            FieldLabel status = new LabelItem(R.string.ai_row_empty, ArrayUtils.listOfValues(new Object[]{}));
            RowTone tone = RowTone.ATTENTION;
            return new ServiceCardUi(status, connected, tone);
        } else {
            List<AiModelChoice> defaultTier;
            AiModelChoice choice;
            // Only the first model of the default tier counts. A null info or a null tier leaves
            // choice null.
            if (aiChoices != null && (defaultTier = aiChoices.getDefaultTier()) != null) {
                choice = CollectionUtils.firstOrNull(defaultTier);
            } else {
                choice = null;
            }
            String defaultDisplayName = null;
            if (choice != null) {
                ProviderRow provider = null;
                List<ProviderRow> list = providers;
                Iterator<?> iterator1 = list.iterator();
                // The first provider whose id matches wins. When none matches, the row keeps the
                // placeholder label.
                while (iterator1.hasNext()) {
                    ProviderRow provider2 = (ProviderRow) iterator1.next();
                    if (provider2.id.equals((choice).getProvider())) {
                        provider = provider2;
                        break;
                    }
                }
                if (provider != null) {
                    String model = (choice).getModel();
                    // Once a provider matches, the model must be non-null.
                    model.getClass();
                    String name = provider.name;
                    // Example: model "m1", a blank name and id "p" give "m1, p".
                    defaultDisplayName = SharedHelpers.concatThree(model, ", ", StringUtils.isBlank(name) ? provider.id : name);
                }
            }

            FieldLabel label;
            if (defaultDisplayName != null) {
                label = new OptionValue(defaultDisplayName);
            } else {
                label = new LabelItem(R.string.ai_row_no_default, ArrayUtils.listOfValues(new Object[]{}));
            }

            // Tone follows connected alone; a resolved default does not make the row READY by
            // itself.
            return new ServiceCardUi(label, connected, connected ? RowTone.READY : RowTone.ATTENTION);
        }
    }

    /**
     * OCR engine row: OFF tone when the configured source is off, otherwise
     * READY or ATTENTION depending on [readinessOk].
     */
    public static ServiceCardUi buildStatusRow(String engineJson, boolean readinessOk) {
        ClipCaptureImporter engine = OcrEngineConfigs.parseConfig(engineJson);
        // OFF outranks readiness: an off source shows OFF even when readinessOk is true, while
        // readinessOk is still passed through.
        RowTone tone = ((engine.target).equals(ProviderState.OFF)) ? RowTone.OFF : (readinessOk ? RowTone.READY : RowTone.ATTENTION);
        return new ServiceCardUi(OcrEngineConfigs.toEngineLabel(engine), readinessOk, tone);
    }
}
