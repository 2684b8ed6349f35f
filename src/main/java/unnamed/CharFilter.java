package unnamed;

public abstract class CharFilter implements ObjectPredicate {
    public boolean matches(char c) {
        return false;
    }

    @Override // unnamed.ObjectPredicate
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }
}
