/*
 * Implements fi7 for ug7 messages, holding an ig9 and a default tf7 instance. In f, h and j, a
 * message's size, hash and equality come only from the pi7 held in its zzc field. f computes a
 * size for each stored entry and caches the total in that pi7. zza produces new instances from the
 * default instance, and d hands merging to gi7.c.
 */
package unnamed;

public final class GeneratedMessageSchema implements fi7 {
    public final ig9 unknownFieldSchema;
    public final tf7 defaultInstance;

    public GeneratedMessageSchema(ig9 unknownFieldSchema, tf7 defaultInstance) {
        qa7 extensionSchema = og7.a;
        this.unknownFieldSchema = unknownFieldSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void b(Object message) {
        unknownFieldSchema.getClass();
        pi7 unknownFields = ((ug7) message).zzc;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        qa7 extensionSchema = og7.a;
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void c(Object message, i13 writer) {
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void d(Object message, Object other) {
        // Both objects are passed through unchanged to gi7.c.
        gi7.c(message, other);
    }

    @Override
    public final boolean e(Object message) {
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int f(ug7 message) {
        // The size is computed at most once per pi7: d holds -1 until the loop has run, and after
        // that the stored total is returned as is, so it matches only the entries present when it
        // was computed.
        pi7 unknownFields = message.zzc;
        int cachedSize = unknownFields.d;
        if (cachedSize == -1) {
            int size = 0;
            for (int index = 0; index < unknownFields.a; index++) {
                // Shifting right by 3 drops the stored tag's low three bits; the rest is sized by
                // mg7.a as a number in its own right.
                int fieldNumber = unknownFields.b[index] >>> 3;
                ag7 value = (ag7) unknownFields.c[index];
                int itemTagSize = mg7.a(8) << 1;
                int typeIdTagSize = mg7.a(16);
                int typeIdSize = mg7.a(fieldNumber) + typeIdTagSize;
                int messageTagSize = mg7.a(24);
                int length = value.b();
                // Each entry adds the doubled mg7.a(8) size, a tag plus the number's size, and the
                // value's length combined with a third tag through xb7.q.
                size += itemTagSize + typeIdSize + xb7.q(length, length, messageTagSize);
            }
            // The total is written back before returning, so later calls skip the loop.
            unknownFields.d = size;
            return size;
        }
        return cachedSize;
    }

    @Override
    public final void g(Object message, byte[] bytes, int offset, int limit, wf7 registers) {
        ug7 generatedMessage = (ug7) message;
        // While the message still refers to the static pi7.f object, it is given its own object
        // from pi7.a() before anything else happens.
        if (generatedMessage.zzc == pi7.f) {
            generatedMessage.zzc = pi7.a();
        }
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int h(ug7 message) {
        // The hash uses only the unknown fields, which keeps it consistent with j.
        return message.zzc.hashCode();
    }

    @Override
    public final void i(Object message, vo2 reader, ng7 registry) {
        unknownFieldSchema.getClass();
        ig9.t(message);
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean j(ug7 message, ug7 other) {
        // Messages count as equal here when their zzc objects are equal; no other field is
        // compared.
        if (!message.zzc.equals(other.zzc)) {
            return false;
        }
        return true;
    }

    @Override
    public final ug7 zza() {
        // If the default instance is a ug7, its g method supplies the new message directly.
        tf7 prototype = this.defaultInstance;
        if (prototype instanceof ug7) {
            return ((ug7) prototype).g();
        }
        sg7 builder = (sg7) ((ug7) prototype).q(5);
        boolean mutable = builder.Y.e();
        ug7 instance = builder.Y;
        if (!mutable) {
            return instance;
        }
        instance.getClass();
        ci7.c.a(instance.getClass()).b(instance);
        instance.f();
        return builder.Y;
    }
}
