package unnamed;

/**
 * The live value of {@link ObservableData}, under the name some callers use.
 */
public class PasswordSource<T> extends ObservableData<T> {
    public PasswordSource() {
        super();
    }

    public PasswordSource(T value) {
        super(value);
    }
}
