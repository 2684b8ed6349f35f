package unnamed;

/**
 * The state of the clip detail screen (ReadyState). It stands apart from the form screens'
 * UiState, which shares that name in the code.
 */
public interface ClipDetailUiState {
}
