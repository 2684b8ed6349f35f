package unnamed;

/**
 * What a read-logs grant screen shows for one route: granted, working, pairing (PairingRoute) or a
 * setup step (SetupState2).
 */
public interface RouteUiState {
}
