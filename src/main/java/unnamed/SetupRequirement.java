/*
 * Ten setup conditions as enum constants; their declaration order fixes their ordinal values.
 */
package unnamed;

public enum SetupRequirement {
    CurrentlyWorking,
    NoExternalApp,
    WirelessDebuggingSupported,
    LocalNetworkReady,
    ReadLogsAlreadyGranted,
    ShizukuAlreadyRunning,
    SimpleSetup,
    RequiresComputer,
    RequiresShizuku,
    RequiresRoot;

    SetupRequirement() {}
}
