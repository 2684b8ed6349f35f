package unnamed;

/**
 * The parcelable page state that a PageStateParcel writes as its field 1.
 */
public abstract class PageState extends AbstractSafeParcelable {
}
