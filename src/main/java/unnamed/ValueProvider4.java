package unnamed;

/**
 * Provider interface for retrieving shared state holders
 */
public interface ValueProvider4 {
	SharedStateHolder provide();
}
