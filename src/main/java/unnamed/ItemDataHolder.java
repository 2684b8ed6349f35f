package unnamed;

public interface ItemDataHolder {
    ul3 getItemData();
    void setItemData(ul3 data);
}
