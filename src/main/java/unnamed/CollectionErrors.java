package unnamed;

import java.util.NoSuchElementException;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
