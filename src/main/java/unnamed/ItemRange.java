package unnamed;

import android.view.View;

public final class ItemRange {
    public static final ItemRange EMPTY = new ItemRange(0, 0, (byte) 0);
    public final byte kind;
    public int position;
    public int length;

    public ItemRange(byte kind) {
       this.kind = kind;
    }

    public ItemRange(int i, int i2, byte kind) {
        this.kind = kind;
        this.position = i;
        this.length = i2;
    }

    public final void updateFromView(ItemHolder holder) {
        View itemView = holder.itemView;
        this.position = itemView.getLeft();
        this.length = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                StringBuilder builder = new StringBuilder(ItemRange.class.getSimpleName())
                        .append("[").append("position = ").append(position)
                        .append(", ").append("length = ");
                return ConstraintFormatter.format(length, "]", builder);
            default:
                return super.toString();
        }
    }
}
