/*
 * Class-keyed lookup: a presence check and a fetch returning ProtoMessageInfo.
 */
package unnamed;

public interface ServiceLookup {

    boolean hasProvider(Class cls);

    ProtoMessageInfo findProvider(Class cls);

}
