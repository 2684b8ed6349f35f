/*
 * Host services supplied to plugins: clipboard text, locale, notifications, opening URLs and a
 * key-value secret store. Clipboard writes and every secret operation declare
 * PlatformFailure.Message; the other methods declare no checked exception.
 */
package app.welrizo.sdk;

import java.util.List;

public interface PluginPlatform {
    Companion Companion = PluginPlatform.Companion.$$INSTANCE;

    String clipboardReadText();

    void clipboardWriteText(String text) throws PlatformFailure.Message;

    String locale();

    boolean notificationsPermitted();

    void notify(String title, String body);

    void openUrl(String url);

    boolean secretDelete(String key) throws PlatformFailure.Message;

    String secretGet(String key) throws PlatformFailure.Message;

    List<String> secretKeys() throws PlatformFailure.Message;

    void secretSet(String key, String value) throws PlatformFailure.Message;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
