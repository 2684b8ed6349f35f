/*
 * Runs one of four callbacks, chosen by the kind byte fixed at construction, using the two
 * captured values first and second plus the call's input. Kind 1 stores a string into the plugin
 * settings view model. Kind 3 opens the ProActivity menu anchored at a TextView. Kind 5 tests
 * whether a built-in alias matches a search query and returns a Boolean. Every other kind fills a
 * LinearLayout with an error title and body. Every branch except kind 5 returns Unit.
 */
package unnamed;


import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.Job;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.SyncType;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.ProActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements UnaryCallback {
    /**
     * Only 1, 3 and 5 have their own branch; any other value, 0 and 2 included, takes the default
     * error-layout branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            byte kind = this.kind;
            // Encodes the Boolean result of kind 5 as 0 or 1; only that branch reaches the final
            // return, since every other branch returns Unit directly.
            int matched = 0;
            int flag = 1;
            switch (kind) {
                case 1: {
                    AppBaseActivity activity = (PluginSettingsActivity) first;
                    ConfigEntry entry = (ConfigEntry) second;
                    String value = (String) input;
                    int defaultMode = PluginSettingsActivity.DEFAULT_MODE;
                    // getClass() serves as a null check, so a null value throws
                    // NullPointerException before anything is stored.
                    value.getClass();
                    ((PluginSetupViewModel) activity.getViewModel()).setValueAt(entry, value);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ProActivity activity = (ProActivity) first;
                    TextView textView = (TextView) second;
                    View clickedView = (View) input;
                    AppHelper factory = ProActivity.DEFAULT_FACTORY;
                    clickedView.getClass();
                    activity.showMenu(textView);
                    return Unit.INSTANCE;
                }
                case 5: {
                    QuickInputViewModel viewModel = (QuickInputViewModel) first;
                    String query = (String) second;
                    BuiltInAlias alias = (BuiltInAlias) input;
                    alias.getClass();

                    Context context = AppGlobals.getApplication();
                    String normalized = StringUtils.trim(query).toString();
                    // Query, aliases, label and description are all lowercased with Locale.ROOT,
                    // so matching does not change with the device language.
                    Locale locale = Locale.ROOT;
                    String lowercase = normalized.toLowerCase(locale);
                    lowercase.getClass();
                    // A query that is empty after trimming matches every alias: the checks are
                    // skipped and matched becomes 1, so "  " returns true.
                    if (lowercase.length() != 0) {
                        List<String> aliases = alias.getAliases();
                        aliasCheck:
                        {
                            // Scans the aliases in order and stops at the first one whose
                            // lowercase form contains the query; that sets matched and the
                            // unlabeled break leaves the switch. An empty list, or a scan that
                            // finds no match, falls through to the label and description test.
                            if (aliases == null || !aliases.isEmpty()) {
                                Iterator<String> iterator = aliases.iterator();
                                String lowerAlias;
                                do {
                                    if (!iterator.hasNext()) {
                                        break aliasCheck;
                                    }
                                    lowerAlias = iterator.next().toLowerCase(locale);
                                    lowerAlias.getClass();
                                } while (!StringUtils.contains(lowerAlias, lowercase, false));
                                matched = 1;
                                break;
                            }
                        }
                        // Fallback match against the alias type's label and description text. For
                        // example, query "Tr" against label "Translate" compares "tr" with
                        // "translate" and returns true. If neither text contains the query, the
                        // break leaves matched at 0 and the result is false.
                        String label = context.getString(AliasMappings.getLabelRes(alias.getType()));
                        label.getClass();
                        String lowerLabel = label.toLowerCase(locale);
                        lowerLabel.getClass();
                        String description = context.getString(AliasMappings.getDescriptionRes(alias.getType()));
                        description.getClass();
                        String lowerDescription = description.toLowerCase(locale);
                        lowerDescription.getClass();
                        if (!StringUtils.contains(lowerLabel, lowercase, false) && !StringUtils.contains(lowerDescription, lowercase, false)) {
                            break;
                        }
                    }
                    matched = 1;
                    break;
                }
                default: {
                    Context context = (Context) first;
                    ErrorResult3 failure = (ErrorResult3) second;
                    LinearLayout layout = (LinearLayout) input;
                    layout.getClass();
                    // fileChanged selects between the file-changed title and the install-failed
                    // title. The message body is resolved against the same context.
                    String title = context.getString(failure.fileChanged ? R.string.plugin_file_changed_title : R.string.plugin_install_failed_title);
                    title.getClass();
                    PluginFormViews.addStatusTitle(layout, title, BannerLevel.ERROR);
                    PluginFormViews.addBodyTextWithDefaults(layout, failure.message.resolve(context), 4, 2);
                    return Unit.INSTANCE;
                }
            }
            return matched != 0;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
