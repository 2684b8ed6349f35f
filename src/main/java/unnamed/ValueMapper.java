package unnamed;

public interface ValueMapper {
   Object invoke(yd1 continuation, Object value);

   Object convert(Object value);
}
