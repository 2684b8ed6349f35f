package unnamed;

public interface NavigationProvider {
    SerializableValue getNavigation();
}
