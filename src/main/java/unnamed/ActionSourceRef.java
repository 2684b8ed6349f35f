package unnamed;

public interface ActionSourceRef extends ActionSource {
}
