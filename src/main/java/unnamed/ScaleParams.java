/*
 * A lite protobuf message with a private int mode_ and two private floats. Its default instance is
 * created and registered with GeneratedMessageLite at class load, and dynamicMethod answers the
 * runtime's requests by the ordinal of MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ScaleParams extends GeneratedMessageLite
{
    private static final ScaleParams DEFAULT_INSTANCE;
    
    static 
    {
        DEFAULT_INSTANCE = new ScaleParams();
        GeneratedMessageLite.registerDefaultInstance(ScaleParams.class, DEFAULT_INSTANCE);
    }
    private int mode_;
    private float scaleX_;
    private float scaleY_;
    public ScaleParams() {}
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) 
    {
        // Ordinal 0 returns 1 and ordinal 2 returns the message info. Ordinal 3 returns a new
        // instance, 4 a ProtoBuilderBase over the default instance, and 5 the default instance
        // itself; 1 and any other ordinal return null.
        switch(method.ordinal())
        {
        case 0:
        {
            return Byte.valueOf((byte)1);
        }
        case 1:
        {
            return null;
        }
        case 2:
        {
            return newMessageInfo(ScaleParams.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
        }
        case 3:
        {
            return new ScaleParams();
        }
        case 4:
        {
            return new ProtoBuilderBase(ScaleParams.DEFAULT_INSTANCE);
        }
        case 5:
        {
            return ScaleParams.DEFAULT_INSTANCE;
        }
        default:
        {
            return null;
        }
        }
    }
}
