package unnamed;

/**
 * The Material ShapeAppearanceModel.Builder half that ShapeAnimationState's first commit merged
 * in: its no-argument constructor, build() and setCornerSizes(). Nothing constructs it (the only
 * caller, IntegrationClickHandler, builds the picker-loader half with ShapeAnimationState(0)), and
 * it names classes that exist nowhere (y75, FixedSize, ShapeModel, CornerShape, CornerExtent).
 * Kept line for line; not compiled (listed in build/excluded-sources.txt).
 */
final class ShapeAnimationStateUncalledKinds {
    public Object firstCorner;
    public Object secondCorner;
    public Object thirdCorner;
    public Object fourthCorner;
    public Object firstCornerSize;
    public Object secondCornerSize;
    public Object thirdCornerSize;
    public Object fourthCornerSize;
    public Object firstEdge;
    public Object secondEdge;
    public Object thirdEdge;
    public Object fourthEdge;

    ShapeAnimationStateUncalledKinds() {
        this.firstCorner = new y75();
        this.secondCorner = new y75();
        this.thirdCorner = new y75();
        this.fourthCorner = new y75();
        this.firstCornerSize = new FixedSize(0.0f);
        this.secondCornerSize = new FixedSize(0.0f);
        this.thirdCornerSize = new FixedSize(0.0f);
        this.fourthCornerSize = new FixedSize(0.0f);
        this.firstEdge = new CollectionOpenRuleManager((byte) 0);
        this.secondEdge = new CollectionOpenRuleManager((byte) 0);
        this.thirdEdge = new CollectionOpenRuleManager((byte) 0);
        this.fourthEdge = new CollectionOpenRuleManager((byte) 0);
    }

    public final ShapeModel build() {
        ShapeModel model = new ShapeModel(0);
        model.firstCorner = (CornerShape) this.firstCorner;
        model.secondCorner = (CornerShape) this.secondCorner;
        model.thirdCorner = (CornerShape) this.thirdCorner;
        model.fourthCorner = (CornerShape) this.fourthCorner;
        model.firstCornerSize = (CornerExtent) this.firstCornerSize;
        model.secondCornerSize = (CornerExtent) this.secondCornerSize;
        model.thirdCornerSize = (CornerExtent) this.thirdCornerSize;
        model.fourthCornerSize = (CornerExtent) this.fourthCornerSize;
        model.firstEdge = (CollectionOpenRuleManager) this.firstEdge;
        model.secondEdge = (CollectionOpenRuleManager) this.secondEdge;
        model.thirdEdge = (CollectionOpenRuleManager) this.thirdEdge;
        model.fourthEdge = (CollectionOpenRuleManager) this.fourthEdge;
        return model;
    }

    public final void setCornerSizes(float f) {
        this.firstCornerSize = new FixedSize(f);
        this.secondCornerSize = new FixedSize(f);
        this.thirdCornerSize = new FixedSize(f);
        this.fourthCornerSize = new FixedSize(f);
    }
}
