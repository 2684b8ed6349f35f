/*
 * Acts as a one-argument function for ClipsFragment in two modes chosen by the mode byte. Mode 0
 * is a predicate that tells whether a BuiltInAlias matches the stored query, checking its aliases
 * first and then its localized label and description. Any other mode takes a Boolean. When it is
 * true and the query is non-null, it starts a ClipLookupCoroutine for the query in the fragment's
 * lifecycle scope, and it returns Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.v1.ui.clips.ClipsFragment;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipsSearchFilter implements Function1 {
    public final byte mode;
    public final ClipsFragment fragment;
    public final String query;

    public ClipsSearchFilter(ClipsFragment clipsFragment, String str, byte b) {
        this.mode = b;
        this.fragment = clipsFragment;
        this.query = str;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        boolean z = false;
        String str = this.query;
        ClipsFragment clipsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                BuiltInAlias it = (BuiltInAlias) obj;
                ClipsFragment.Companion platformBridge = ClipsFragment.Companion;
                // Query and candidate text are both lowercased with Locale.ROOT, so matching
                // ignores case without locale-specific rules; a blank query matches every alias.
                String trimmed = StringUtils.trim(str).toString();
                Locale locale = Locale.ROOT;
                String lowerCase = trimmed.toLowerCase(locale);
                if (lowerCase.length() == 0) {
                    return Boolean.TRUE;
                }
                List<String> aliases = it.getAliases();
                if (aliases == null || !aliases.isEmpty()) {
                    for (String str2 : aliases) {
                        Locale locale2 = Locale.ROOT;
                        String lowerCase2 = str2.toLowerCase(locale2);
                        if (StringUtils.contains(lowerCase2, lowerCase, false)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                // Label and description come from string resources keyed by the alias type, so
                // matching follows the app's current language.
                String label = clipsFragment.getString(AliasMappings.getLabelRes(it.getType()));
                Locale locale3 = Locale.ROOT;
                String lowerCase3 = label.toLowerCase(locale3);
                String lowerCase4 = clipsFragment.getString(AliasMappings.getDescriptionRes(it.getType())).toLowerCase(locale3);
                if (StringUtils.contains(lowerCase3, lowerCase, false) || StringUtils.contains(lowerCase4, lowerCase, false)) {
                    z = true;
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    ClipsFragment.Companion platformBridge2 = ClipsFragment.Companion;
                    if (str != null) {
                        // Launching in the lifecycle scope cancels the lookup once the fragment's
                        // lifecycle is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipsFragment), null, null, (kotlin.jvm.functions.Function2) new ClipLookupCoroutine(str, null, (byte) 0), 3);
                    }
                }
                return Unit.INSTANCE;
        }
        return Boolean.valueOf(z);
    }
}
