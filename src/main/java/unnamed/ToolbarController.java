package unnamed;

/**
 * What a toolbar wrapper stands for to its host (ToolbarWrapper, over an AppCompat Toolbar).
 */
public interface ToolbarController {
}
