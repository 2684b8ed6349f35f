/*
 * Maps SDK enums to Android resources and text. Each BuiltInAliasType gets a label string resource
 * and a description string resource, and each QuickInputPrefix converts to and from its
 * one-character symbol and to a localized display label. prefixFromString and prefixToString are
 * inverses for the eight known symbols, and any other string falls back to COLON or BACKTICK.
 * mergeMaps combines two protobuf MapFieldLite values, copying the target first when it is
 * immutable. All methods are static and keep no state.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import android.content.Context;

import app.welrizo.sdk.BuiltInAliasType;
import app.welrizo.sdk.QuickInputPrefix;
import app.welrizo.v1.R;

import java.util.AbstractMap;

public abstract class AliasMappings {
    /**
     * Returns the string resource id of an alias type's description. This switch and the one in
     * getLabelRes list the same sixteen constants.
     */
    public static final int getDescriptionRes(BuiltInAliasType builtInAliasType) {
        // Dereferences the argument so that a null type fails here with NullPointerException,
        // before the switch runs.
        builtInAliasType.getClass();
        switch (builtInAliasType) {
            case FIRST:
                return R.string.built_in_alias_first_desc;
            case LAST:
                return R.string.built_in_alias_last_desc;
            case CAPTCHA:
                return R.string.built_in_alias_captcha_desc;
            case URL:
                return R.string.built_in_alias_url_desc;
            case RICH_TEXT:
                return R.string.built_in_alias_rich_text_desc;
            case TEXT:
                return R.string.built_in_alias_text_desc;
            case IMAGE:
                return R.string.built_in_alias_image_desc;
            case VIDEO:
                return R.string.built_in_alias_video_desc;
            case FILES:
                return R.string.built_in_alias_files_desc;
            case COLOR:
                return R.string.built_in_alias_color_desc;
            case DATE:
                return R.string.built_in_alias_date_desc;
            case TIME:
                return R.string.built_in_alias_time_desc;
            case NOW:
                return R.string.built_in_alias_now_desc;
            case TIMESTAMP:
                return R.string.built_in_alias_timestamp_desc;
            case UUID:
                return R.string.built_in_alias_uuid_desc;
            case PIN:
                return R.string.built_in_alias_pin_desc;
            // A constant missing from the switch reaches Unreachable.noBranchMatched; the 0 after
            // it is returned only if that call returns.
            default:
                Unreachable.noBranchMatched();
                return 0;
        }
    }

    /**
     * Returns the string resource id of an alias type's short label, paired one-to-one with
     * getDescriptionRes. For example, URL gives R.string.built_in_alias_url here and
     * R.string.built_in_alias_url_desc there.
     */
    public static final int getLabelRes(BuiltInAliasType builtInAliasType) {
        builtInAliasType.getClass();
        switch (builtInAliasType) {
            case FIRST:
                return R.string.built_in_alias_first;
            case LAST:
                return R.string.built_in_alias_last;
            case CAPTCHA:
                return R.string.built_in_alias_captcha;
            case URL:
                return R.string.built_in_alias_url;
            case RICH_TEXT:
                return R.string.built_in_alias_rich_text;
            case TEXT:
                return R.string.built_in_alias_text;
            case IMAGE:
                return R.string.built_in_alias_image;
            case VIDEO:
                return R.string.built_in_alias_video;
            case FILES:
                return R.string.built_in_alias_files;
            case COLOR:
                return R.string.built_in_alias_color;
            case DATE:
                return R.string.built_in_alias_date;
            case TIME:
                return R.string.built_in_alias_time;
            case NOW:
                return R.string.built_in_alias_now;
            case TIMESTAMP:
                return R.string.built_in_alias_timestamp;
            case UUID:
                return R.string.built_in_alias_uuid;
            case PIN:
                return R.string.built_in_alias_pin;
            default:
                Unreachable.noBranchMatched();
                return 0;
        }
    }

    /**
     * Parses a single-character symbol into its prefix by switching on String.hashCode and then
     * confirming with equals. A one-character string hashes to its char code, so "!" lands in case
     * 33 and "~" in case 126. Empty, longer or unknown strings match no case and take the
     * fallback: prefixFromString("#", true) gives COLON and prefixFromString("#", false) gives
     * BACKTICK. A null value throws NullPointerException at getClass.
     */
    public static final QuickInputPrefix prefixFromString(String value, boolean fallbackToColon) {
        value.getClass();
        switch (value.hashCode()) {
            case 33:
                if (value.equals("!")) {
                    return QuickInputPrefix.BANG;
                }
                break;
            case 44:
                if (value.equals(",")) {
                    return QuickInputPrefix.COMMA;
                }
                break;
            case 45:
                if (value.equals("-")) {
                    return QuickInputPrefix.DASH;
                }
                break;
            case 46:
                if (value.equals(".")) {
                    return QuickInputPrefix.PERIOD;
                }
                break;
            case 58:
                if (value.equals(":")) {
                    return QuickInputPrefix.COLON;
                }
                break;
            case 59:
                if (value.equals(";")) {
                    return QuickInputPrefix.SEMICOLON;
                }
                break;
            case 96:
                if (value.equals("`")) {
                    return QuickInputPrefix.BACKTICK;
                }
                break;
            case 126:
                if (value.equals("~")) {
                    return QuickInputPrefix.TILDE;
                }
                break;
        }
        // The flag only picks the result for unrecognized input; a recognized symbol is returned
        // whatever the flag says.
        return fallbackToColon ? QuickInputPrefix.COLON : QuickInputPrefix.BACKTICK;
    }

    /**
     * Inverse of prefixFromString for the eight prefixes: prefixFromString(prefixToString(p),
     * either flag) returns p.
     */
    public static final String prefixToString(QuickInputPrefix quickInputPrefix) {
        quickInputPrefix.getClass();
        switch (quickInputPrefix) {
            case COLON:
                return ":";
            case BACKTICK:
                return "`";
            case TILDE:
                return "~";
            case BANG:
                return "!";
            case DASH:
                return "-";
            case COMMA:
                return ",";
            case PERIOD:
                return ".";
            case SEMICOLON:
                return ";";
            default:
                Unreachable.noBranchMatched();
                return null;
        }
    }

    /**
     * Builds a display label from the localized name in the context's resources plus the literal
     * symbol in parentheses. For example, COLON joins the alias_prefix_colon text with " ( : )"
     * through Formats.concat. The context is dereferenced for every listed constant.
     */
    public static final String prefixLabel(QuickInputPrefix quickInputPrefix, Context context) {
        quickInputPrefix.getClass();
        switch (quickInputPrefix) {
            case COLON:
                return Formats.concat(context.getString(R.string.alias_prefix_colon), " ( : )");
            case BACKTICK:
                return Formats.concat(context.getString(R.string.alias_prefix_backtick), " ( ` )");
            case TILDE:
                return Formats.concat(context.getString(R.string.alias_prefix_tilde), " ( ~ )");
            case BANG:
                return Formats.concat(context.getString(R.string.alias_prefix_bang), " ( ! )");
            case DASH:
                return Formats.concat(context.getString(R.string.alias_prefix_dash), " ( - )");
            case COMMA:
                return Formats.concat(context.getString(R.string.alias_prefix_comma), " ( , )");
            case PERIOD:
                return Formats.concat(context.getString(R.string.alias_prefix_period), " ( . )");
            case SEMICOLON:
                return Formats.concat(context.getString(R.string.alias_prefix_semicolon), " ( ; )");
            default:
                Unreachable.noBranchMatched();
                return null;
        }
    }

    /**
     * Merges obj2's entries into obj, both cast to MapFieldLite, and returns the map that holds
     * the result. An empty obj2 returns obj itself, untouched even if it is immutable. Otherwise
     * an immutable obj is replaced by its mutableCopy, so the original stays unchanged and callers
     * must use the returned map.
     */
    public static final MapFieldLite mergeMaps(Object obj, Object obj2) {
        MapFieldLite target = (MapFieldLite) obj;
        AbstractMap other = (MapFieldLite) obj2;
        if (other.isEmpty()) {
            return target;
        }
        if (!target.isMutable()) {
            target = target.mutableCopy();
        }
        if (!other.isEmpty()) {
            target.mergeFrom((MapFieldLite) other);
        }
        return target;
    }
}
