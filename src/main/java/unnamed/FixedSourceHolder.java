package unnamed;

public final class FixedSourceHolder implements JobLike {
    
    public final Handle value;
    
    public FixedSourceHolder(
        Handle aValue) {
        value = aValue;
    }
    
    @Override
    public final boolean b() {
        return false;
    }
    
    @Override
    public final Handle c() {
        return value;
    }
}
