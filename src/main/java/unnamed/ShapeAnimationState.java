package unnamed;

public final class ShapeAnimationState implements TaskHandle {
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

    public ShapeAnimationState() {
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

    @Override
    public final void close() {
        ViewStateBinder.apply((BooleanHolder) this.firstCorner, (BooleanHolder) this.secondCorner, (ObjectHolder) this.thirdCorner, (ObjectHolder) this.fourthCorner, (LongValue) this.thirdCornerSize, (ObjectHolder) this.firstCornerSize, (RowBinding) this.fourthCornerSize, (ClipHistoryAdapter) this.firstEdge, (ViewModelBinder) this.secondEdge, (BindingHost) this.thirdEdge, (ObjectHolder) this.secondCornerSize, false, false);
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

    @Override
    public final void cancel() {
        ViewStateBinder.apply((BooleanHolder) this.firstCorner, (BooleanHolder) this.secondCorner, (ObjectHolder) this.thirdCorner, (ObjectHolder) this.fourthCorner, (LongValue) this.thirdCornerSize, (ObjectHolder) this.firstCornerSize, (RowBinding) this.fourthCornerSize, (ClipHistoryAdapter) this.firstEdge, (ViewModelBinder) this.secondEdge, (BindingHost) this.thirdEdge, (ObjectHolder) this.secondCornerSize, false, false);
    }

    @Override
    public final boolean isDone() {
        return ((PopupDialog) this.fourthEdge).isShowing() && ((BooleanHolder) this.secondCorner).value && !((BooleanHolder) this.firstCorner).value;
    }

    public ShapeAnimationState(int mode) {
    }
}
