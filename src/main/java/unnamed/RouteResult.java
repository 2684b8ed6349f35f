package unnamed;

/**
 * How UrlSchemeRouter handled a link: handled by opening a screen, handled without one, failed, or
 * deliberately ignored. The URL scheme tester switches on the ordinals in this order.
 */
public enum RouteResult {
    SUCCESS_WITH_ACTIVITY, SUCCESS_WITHOUT_ACTIVITY, FAILED, IGNORED
}
