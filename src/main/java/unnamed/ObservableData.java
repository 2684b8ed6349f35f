package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that screens observe (androidx MutableLiveData); {@link PasswordSource} and
 * {@link LiveValue} are its other names.
 */
public class ObservableData<T> extends MutableLiveData<T> {
    public ObservableData() {
        super();
    }

    public ObservableData(T value) {
        super(value);
    }

    public T read() {
        return getValue();
    }

    public T get() {
        return getValue();
    }

    public void write(T value) {
        setValue(value);
    }

    public void set(T value) {
        setValue(value);
    }

    public void setItems(T value) {
        setValue(value);
    }
}
