package unnamed;

public interface Resolver {
    Object resolve(vd2 function, yd1 continuation);
}
