package unnamed;

/** Entry point of the app component to the report sender (AppComponent.reportSenderProvider) for the plugin panels. */
public interface ReportEntryPoint {
}
