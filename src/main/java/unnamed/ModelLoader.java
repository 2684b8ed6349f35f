/*
 * Loader contract: handles tests a model, and buildLoadData builds its data at a size.
 */
package unnamed;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, LoadOptions options);

    boolean handles(Object model);
}
