/*
 * One class implements three interfaces, and the kind byte fixed at construction chooses what each
 * method does. e turns a source carrying text, bounds, points and language into a result object
 * for kinds 1 and 4, with a third form for every other kind. zza reads one configuration value by
 * key and returns it as an Integer, Long, String or Boolean. b ignores its argument and returns a
 * new bo3. The static fields are preset instances for the kinds zza handles.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ElementConverter implements pi9, ea1, yp7 {

    /**
     * Selects the branch in e and in zza. Each method handles a different set of values and sends
     * the rest to its default branch, so a flag kind passed to e is treated as an at8 source.
     */
    public final byte kind;

    public ElementConverter(byte kind) {
        this.kind = kind;
    }

    /**
     * Each preset kind matches a case in zza, except 15, which reaches its default branch.
     */
    public static final ElementConverter stringFlag = new ElementConverter((byte) 3);
    public static final ElementConverter retryMaxCountFlag = new ElementConverter((byte) 5);
    public static final ElementConverter uploadIntervalFlag = new ElementConverter((byte) 6);
    public static final ElementConverter initialUploadDelayFlag = new ElementConverter((byte) 7);
    public static final ElementConverter testBooleanFlag = new ElementConverter((byte) 8);
    public static final ElementConverter maxValueLengthFlag = new ElementConverter((byte) 9);
    public static final ElementConverter attributionAuthorityFlag = new ElementConverter((byte) 10);
    public static final ElementConverter minTimeAfterBootFlag = new ElementConverter((byte) 11);
    public static final ElementConverter firstBooleanFlag = new ElementConverter((byte) 12);
    public static final ElementConverter secondBooleanFlag = new ElementConverter((byte) 13);
    public static final ElementConverter triggerRedactionFlag = new ElementConverter((byte) 14);
    public static final ElementConverter defaultBooleanFlag = new ElementConverter((byte) 15);

    @Override
    public final Object b(gb5 state) {
        return new bo3();
    }

    @Override
    public final Object e(Object source) {
        switch (this.kind) {
            case 1: {
                sj9 block = (sj9) source;
                String blockText = block.W();
                Rect blockBox = block.U();
                List blockPoints = block.X();
                String blockLang = block.V();

                // The result is built before lx7.h runs on the block's Y() list, and the value
                // lx7.h returns is not used.
                a76 result = new a76(blockText, blockBox, blockPoints, blockLang, null);

                lx7.h(block.Y(), new MultiTypeFactory((byte) 7));
                return result;
            }
            case 4: {
                zj9 line = (zj9) source;
                String lineText = line.Y();
                Rect lineBox = line.W();
                List linePoints = line.Z();
                String lineLang = line.X();

                y66 result = new y66(lineText, lineBox, linePoints, lineLang, null);
                line.V();
                line.U();

                List children = line.a0();
                // A null child list is replaced by an empty one, so lx7.h always receives a list.
                if (children == null) {
                    children = new ArrayList<>();
                }
                lx7.h(children, new LineTypeFactory((byte) 2));
                return result;
            }
            default: {
                at8 elements = (at8) source;
                List pointList = hp7.b(elements.Y);

                // When z78.c flags the text, "" is used instead; when it flags the language, "und"
                // is used. The bounds are computed from the point list converted just above.
                String text = z78.c(elements.f0) ? "" : elements.f0;
                Rect box = hp7.a(pointList);
                String lang = z78.c(elements.h0) ? "und" : elements.h0;

                lx7.h(Arrays.asList(elements.X), new FlagSupplier((byte) 17));

                float conf = elements.Y.f0;
                return new z66(text, box, pointList, lang, null);
            }
        }
    }

    @Override
    public final Object zza() {
        // Cases 5, 9 and 11 narrow the Long value to int, so callers get an Integer for those
        // kinds and a Long for 6 and 7. A stored value outside the int range would wrap.
        switch (this.kind) {
            case 3: {
                List keys = n58.a;
                pj7 holder = (pj7) oj7.Y.X.X;
                return (String) pj7.a.get();
            }
            case 5: {
                List keys = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(10L, 42, "measurement.sgtm.batch.retry_max_count").get()).longValue();
            }
            case 6: {
                List keys = n58.a;
                yi7.Y.get();
                return (Long) zi7.a.c(3600000L, 65, "measurement.upload.interval").get();
            }
            case 7: {
                List keys = n58.a;
                yi7.Y.get();
                return (Long) zi7.a.c(15000L, 64, "measurement.upload.initial_upload_delay_time").get();
            }
            case 8: {
                List keys = n58.a;
                hk7.Y.get();
                return (Boolean) ik7.a.b(0, "measurement.test.boolean_flag", false).get();
            }
            case 9: {
                List keys = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(500L, 19, "measurement.upload.max_event_parameter_value_length").get()).longValue();
            }
            case 10: {
                List keys = n58.a;
                yi7.Y.get();
                return (String) zi7.a.e(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            case 11: {
                List keys = n58.a;
                yi7.Y.get();
                return (int) ((Long) zi7.a.c(90L, 55, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
            }
            case 12: {
                List keys = n58.a;
                vj7 holder2 = (vj7) uj7.Y.X.X;
                return (Boolean) vj7.a.get();
            }
            case 13: {
                List keys = n58.a;
                tj7 holder3 = (tj7) sj7.Y.X.X;
                return (Boolean) tj7.a.get();
            }
            case 14: {
                List keys = n58.a;
                jk7.Y.get();
                return (Boolean) kk7.a.b(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            }
            // Any kind without a case, including 15, reads zj7.b and boxes it into a new Boolean
            // instead of reusing a shared instance.
            default: {
                zj7 holder4 = (zj7) yj7.Y.X.X;
                boolean flagVal = (Boolean) zj7.b.get();
                return new Boolean(flagVal);
            }
        }
    }
}
