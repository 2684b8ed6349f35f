package unnamed;

/** The component whose entries the kind-21 holder collects (payload map, store list). */
public class AppComponent2 {
}
