/*
 * Abstract element holding a name, a transform matrix and four sets of ids for paths, clips, masks
 * and filters, all exposed through ElementAttributes accessors. applyMatrix, from
 * MatrixTransformable, stores the transform.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class ShapeElement extends ElementBase implements MatrixTransformable, ElementAttributes {
    public String name;
    public Matrix transform;
    public HashSet pathIds;
    public HashSet clipIds;
    public HashSet maskIds;
    public HashSet filterIds;

    /**
     * Every id set and the name start null, so getters return null, not an empty set, until a
     * setter runs.
     */
    public ShapeElement() {
        this.pathIds = null;
        this.name = null;
        this.clipIds = null;
        this.maskIds = null;
        this.filterIds = null;
    }

    @Override  // unnamed.ElementAttributes
    public final Set getClipIds() {
        return this.clipIds;
    }

    @Override  // unnamed.ElementAttributes
    public final Set getFilterIds() {
        return this.filterIds;
    }

    @Override  // unnamed.ElementAttributes
    public final Set getMaskIds() {
        return this.maskIds;
    }

    @Override  // unnamed.ElementAttributes
    public final String getName() {
        return this.name;
    }

    @Override  // unnamed.ElementAttributes
    public final Set getPathIds() {
        return this.pathIds;
    }

    @Override  // unnamed.ElementAttributes
    public final void setClipIds(HashSet ids) {
        this.clipIds = ids;
    }

    @Override  // unnamed.ElementAttributes
    public final void setFilterIds(HashSet ids) {
        this.filterIds = ids;
    }

    @Override  // unnamed.ElementAttributes
    public final void setMaskIds(HashSet ids) {
        this.maskIds = ids;
    }

    @Override  // unnamed.ElementAttributes
    public final void setName(String name) {
        this.name = name;
    }

    @Override  // unnamed.ElementAttributes
    public final void setPathIds(HashSet ids) {
        this.pathIds = ids;
    }

    @Override  // unnamed.MatrixTransformable
    public final void applyMatrix(Matrix matrix) {
        this.transform = matrix;
    }
}
