/*
 * Controller matching work whose constraints require a metered network; it registers a log tag
 * when the class loads.
 */
package unnamed;

public final class NetworkMeteredController extends AbstractSource {
    static {
        WorkLogger.createLogTag("NetworkMeteredCtrlr");
    }

    @Override // unnamed.AbstractSource
    public final boolean matchesConstraint(ClipFilterContext clipFilterContext) {
        return clipFilterContext.constraints.networkType == NetworkRequirement.METERED;
    }

    public NetworkMeteredController(ObservableValue observableValue) {
        super(observableValue);
    }
}
