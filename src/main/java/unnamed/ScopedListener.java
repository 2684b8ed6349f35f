package unnamed;

public interface ScopedListener extends ActionSource {
}
