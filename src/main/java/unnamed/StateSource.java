package unnamed;

public interface StateSource {
   td2 getDescriptor();

   /**
    * May complete through the continuation rather than returning a value directly.
    */
   Object produce(rn2 block, yd1 continuation);
}
