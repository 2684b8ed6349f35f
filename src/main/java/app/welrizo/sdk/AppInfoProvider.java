/*
 * Declares four string getters, for identifier, name, version and build version, that
 * AppInfoProviderImpl answers from native code.
 */
package app.welrizo.sdk;

public interface AppInfoProvider {
    Companion Companion_2 = Companion.$$INSTANCE;

    String getAppBuildVersion();

    String getAppIdentifier();

    String getAppName();

    String getAppVersion();

    public static final class Companion {
        static final /* synthetic */ Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
