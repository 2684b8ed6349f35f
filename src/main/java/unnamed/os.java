package unnamed;

import java.io.IOException;

public final class os implements ix3 {
    public static final os a = new os();
    public static final ha2 b = ha2.c("processName");
    public static final ha2 c = ha2.c("pid");
    public static final ha2 d = ha2.c("importance");
    public static final ha2 e = ha2.c("defaultProcess");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ai1 processDetails = (ai1) obj;
        jx3 encoderContext = (jx3) obj2;
        String processName = ((fv) processDetails).a;
        encoderContext.a(os.b, processName);
        fv details = (fv) processDetails;
        int pid = details.b;
        encoderContext.e(c, pid);
        encoderContext.e(d, details.c);
        encoderContext.d(e, details.d);
    }
}
