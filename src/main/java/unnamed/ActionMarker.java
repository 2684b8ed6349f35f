package unnamed;

public interface ActionMarker extends ActionSource {
}
