package unnamed;

// Actions that can be performed on an item
public enum ItemAction {
    OPEN,
    COPY,
    ORGANIZE,
    EXTEND,
    DEBUG,
    DELETE
}
