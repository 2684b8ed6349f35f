package unnamed;

public interface KeyedLauncher
{
    Object executeAsync(String eventKey, dn2 function, ae1 continuation);
}
