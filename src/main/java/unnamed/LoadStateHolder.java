package unnamed;

/** Holds the result of a load; DelegateFunction case 12 hands it out. */
public final class LoadStateHolder {
    public Object result;
}
