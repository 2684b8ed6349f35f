/*
 * Holds the string keys of a key-value settings store. Each key names one option, such as history
 * keeping, SMS code copying, quick copy and paste, IPv6, clipboard background monitoring and
 * auto-clear. Changing a value would keep settings saved under the old key from being found.
 */
package app.welrizo.v1.bean;

public final class ConstantsKt {
    public static final String DATASTORE_KEY_SOURCE_ENABLE = "source_enable";
    public static final String DATASTORE_KEY_SOURCE_KEEP_HISTORY = "source_keep_history";
    public static final String DATASTORE_KEY_SOURCE_SMS_COPY_CODE = "sms_copy_code";
    public static final String DATASTORE_KEY_SOURCE_COPY_TOKEN = "source_copy_token";
    public static final String DATASTORE_KEY_ENABLE_IPV6 = "enable_ipv6";
    public static final String DATASTORE_KEY_QUICK_COPY = "quick_copy";
    public static final String DATASTORE_KEY_QUICK_PASTE = "quick_paste";
    public static final String DATASTORE_KEY_COPY_AS_PLAIN_TEXT = "copy_as_plain_text";
    public static final String DATASTORE_KEY_SOURCE_CLIPBOARD_BACKGROUND_MONITORING =
            "clipboard_background_monitoring";
    public static final String DATASTORE_KEY_SOURCE_CLIPBOARD_AUTO_CLEAR = "clipboard_auto_clear";
    public static final String DATASTORE_KEY_CLIPBOARD_ID = "clipboard_id";
    public static final String DATASTORE_KEY_RELOAD_DATA = "reload_data";
}
