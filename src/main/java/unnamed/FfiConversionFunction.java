/*
 * Packs many unrelated one-argument functions into a single Function1. The type byte fixed at
 * construction picks which one invoke runs. Some branches hand Long handles or RustBuffer values
 * to PluginKit and PluginRun helpers, and others filter a schema entry, Base64-encode bytes, match
 * product identifiers or capitalise a string. Callers must pass the argument type their branch
 * casts to, or a ClassCastException is thrown.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.util.Base64;

import app.welrizo.sdk.LicenseReason;
import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.PluginRun;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.v1.ui.settings.ProDebugActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class FfiConversionFunction implements Function1 {

    /**
     * Picks the invoke branch, read on every call. Values 12, 17 to 21, 23 and anything above 28
     * reach the default branch.
     */
    public final byte type;

    public FfiConversionFunction(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            // Branches 0 to 5 and 7 to 10 cast the argument to a RustBuffer.ByValue or a Long and
            // return whatever the named helper returns, with no checks of their own.
            case 0:
                return PluginKit.ocrRecognize$lambda$43((RustBuffer.ByValue) obj);
            case 1:
                return PluginKit.form$lambda$222((Long) obj);
            case 2:
                return PluginKit.form$lambda$223((RustBuffer.ByValue) obj);
            case 3:
                return PluginKit.registryInstallPreviewForLinkFree((Long) obj);
            case 4:
                return PluginKit.serviceStatusLift((RustBuffer.ByValue) obj);
            case 5:
                return PluginKit.serviceStatus$lambda$247((Long) obj);
            case 6: {
                // Excluded names are read from EntryFilters.excluded on every call. An entry whose
                // kind is not an ObjectType comes back unchanged.
                IndexedEntry entry = (IndexedEntry) obj;
                List excludedFields = EntryFilters.excluded;
                entry.getClass();
                excludedFields.getClass();
                FieldKind content = entry.entry.kind;
                if (content instanceof ObjectType) {
                    // drop the children whose name is in the excluded list
                    Iterable children = ((ObjectType) content).children;
                    ArrayList kept = new ArrayList<>();
                    for (Object child : children) {
                        if (!excludedFields.contains(((FieldNode) child).getName())) {
                            kept.add(child);
                        }
                    }
                    // Builds a new entry with the same index around a copy of the field node
                    // holding the filtered children, in their original order, and leaves the input
                    // entry as it was.
                    entry = new IndexedEntry(entry.index, FieldNode.copy(entry.entry, null, false, false, new ObjectType(kept), 111));
                }
                return entry;
            }
            case 7:
                return PluginRun.freeResult((Long) obj);
            case 8:
                return PluginRun.liftOptionalClip((RustBuffer.ByValue) obj);
            case 9:
                return PluginRun.freeOutput((Long) obj);
            case 10:
                return PluginRun.liftOutputString((RustBuffer.ByValue) obj);
            // Ignores the string and returns Unit. Branch 26 does the same for a List, after a
            // null check.
            case 11:
                String value = (String) obj;
                return Unit.INSTANCE;
            // NO_WRAP keeps the output on one line with no trailing newline. A null array throws
            // NullPointerException first.
            case 13:
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                encoded.getClass();
                return encoded;
            case 14:
                Unreachable.fail();
                return null;
            case 15:
                Unreachable.fail();
                return null;
            case 16:
                // Needs a non-null Context but always returns an empty list.
                Context context = (Context) obj;
                context.getClass();
                return EmptyList.INSTANCE;
            // True for one fixed bundle identifier. Otherwise true only for the renewal identifier
            // itself (taken as version 0) or for that identifier plus "_v" and an integer. For
            // example, a suffix of "_v3" parses to 3 and gives true, while "_vx" parses to null
            // and gives false.
            case 22:
                String str = (String) obj;
                if (ViewDragCallback.areEqual(str, "welrizo_bundle_perpetual_5_12")) {
                    return Boolean.TRUE;
                }

                Object versionStr = null;
                str.getClass();
                if (str.equals("welrizo_renewal_perpetual_0_12")) {
                    versionStr = 0;
                } else if (StringReplacer.startsWithOptionalCase(str, "welrizo_renewal_perpetual_0_12_v", false)) {
                    versionStr = NumberParser.parseIntOrNull(StringUtils.removePrefix(str, "welrizo_renewal_perpetual_0_12_v"));
                }

                return Boolean.valueOf(versionStr != null);
            // Capitalises only the first character and returns the empty string unchanged, so
            // "hello" becomes "Hello" while "Hello" and "1abc" stay as they are.
            case 24: {
                String s = (String) obj;
                s.getClass();
                if (s.length() > 0) {
                    // title-case the first character, keep the rest as is
                    StringBuilder builder = new StringBuilder();
                    char first = s.charAt(0);
                    String head;
                    if (Character.isLowerCase(first)) {
                        Locale locale = Locale.getDefault();
                        head = String.valueOf(first).toUpperCase(locale);
                        // Some lowercase letters uppercase to more than one character. For 'ß',
                        // "SS" is trimmed to "Ss", but U+0149 keeps its whole uppercase form.
                        if (head.length() > 1) {
                            if (first != '\u0149') {
                                char headFirst = head.charAt(0);
                                String rest = head.substring(1).toLowerCase(Locale.ROOT);
                                head = headFirst + rest;
                            }
                        } else {
                            // If the default locale agrees with the root locale, the title-case
                            // form is used, so a digraph such as 'ǆ' becomes 'ǅ' rather than 'Ǆ'.
                            String rootUpper = String.valueOf(first).toUpperCase(Locale.ROOT);
                            if (head.equals(rootUpper)) {
                                head = String.valueOf(Character.toTitleCase(first));
                            }
                        }
                    } else {
                        head = String.valueOf(first);
                    }
                    s = builder.append((Object) head).append(s.substring(1)).toString();
                }
                return s;
            }
            // Masking with 0xFF turns the signed byte into 0 to 255 before formatting, so (byte)
            // -1 is passed as 255.
            case 25:
                Object[] hexArgs = new Object[1];
                byte unsignedByte = (Byte) obj;
                hexArgs[0] = unsignedByte & 0xFF;
                return String.format(Locale.ROOT, "", Arrays.copyOf(hexArgs, 1));
            case 26:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 27:
                Unreachable.fail();
                return null;
            case 28:
                Unreachable.fail();
                return null;
            // Branches 14, 15, 27 and 28 call the same Unreachable.fail as this default.
            default:
                Unreachable.fail();
                return null;
        }
    }
}
