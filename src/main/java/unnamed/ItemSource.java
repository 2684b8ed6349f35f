package unnamed;

/**
 * Something that hands out item holders ({@link ItemHolderGroup}).
 */
public interface ItemSource {
}
