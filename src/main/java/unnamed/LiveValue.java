package unnamed;

/**
 * The live value of {@link PasswordSource}, under the name the view models use.
 */
public class LiveValue<T> extends PasswordSource<T> {
    public LiveValue() {
        super();
    }

    public LiveValue(T value) {
        super(value);
    }
}
