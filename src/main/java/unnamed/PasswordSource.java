package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that screens observe (androidx MutableLiveData).
 */
public class PasswordSource<T> extends MutableLiveData<T> {
    public PasswordSource() {
        super();
    }

    public PasswordSource(T value) {
        super(value);
    }
}
