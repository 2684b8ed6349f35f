package unnamed;

/** The container that the kind-23 holder keeps with its receiver key. */
public class AppContainer2 {
}
