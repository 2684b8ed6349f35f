/*
 * Declares the window manager's operations: adding, enabling, disabling, updating, removing and
 * fetching rules, replacing or snapshotting whole settings, saving, and deciding from window text
 * and process name whether to open. Each method returns its result directly, without a
 * continuation.
 */
package app.welrizo.sdk;

public interface QuickInputWindowManagerInterface {

    Companion COMPANION = Companion.$$INSTANCE;

    void addRule(QuickInputWindowRule rule);

    void disableRule(String name);

    void enableRule(String name);

    QuickInputWindowRule getRule(String id);

    void removeRule(String name);

    void replaceAll(QuickInputWindowSettings settings);

    void save();

    void setDefaultEnabled(boolean enabled);

    boolean shouldOpen(String windowText, String processName);

    QuickInputWindowSettings snapshot();

    void updateRule(String name, QuickInputWindowRule rule);

    static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
