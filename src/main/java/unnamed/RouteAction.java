package unnamed;

/**
 * Where the user asked to go from the on-device wireless ADB screen instead of finishing the grant:
 * another ADB route, or another monitoring method. It travels by name in the screen's result
 * (extra "app.welrizo.v1.readlogs.grant.NAVIGATION").
 */
public enum RouteAction {
    ChangeAdbRoute,
    ChangeMonitoringMethod
}
