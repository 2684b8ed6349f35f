package unnamed;

/** A spec whose value is paired with a key (DelegateFunction case 28). */
public interface ServiceSpec {
    Object value();
}
