/*
 * Makes a protobuf list field writable in place by swapping an immutable list stored at a field
 * offset for a mutable copy.
 */
package unnamed;

public final class ProtoLists {
    public static ProtoList getMutableList(long offset, Object target) {
        ProtoList protoList = (ProtoList) UnsafeAccess.getObject(offset, target);
        if (!((MutableProtoList) protoList).mutable) {
            MutableProtoList protoList2 = (MutableProtoList) protoList;
            int i = protoList2.size;
            // The capacity is twice the current size, or 10 when the list is empty. For example,
            // size 4 gives a copy sized for 8.
            ProtoList mutableProtoList = protoList2.mutableCopyWithCapacity(i == 0 ? 10 : i << 1);
            UnsafeAccess.putObject(offset, target, mutableProtoList);
            return mutableProtoList;
        }
        return protoList;
    }
}
