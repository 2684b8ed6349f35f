package unnamed;

public abstract class DataObserver {

    public void onStateChanged() {
    }

    public abstract void onDataChanged();

    public void onRangeChanged(int positionStart, int itemCount, Object payload) {
        this.onDataChanged();
    }

    public void onRangeInserted(int positionStart, int itemCount) {
        this.onDataChanged();
    }

    public void onRangeRemoved(int positionStart, int itemCount) {
        this.onDataChanged();
    }

    public void onRangeMoved(int fromPosition, int toPosition) {
        this.onDataChanged();
    }
}
