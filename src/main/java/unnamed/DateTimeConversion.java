/*
 * Formats date and time arguments with a single %t or %T conversion built from a FormatSpec and a
 * conversion symbol.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends FormatterBase {
    public final ConversionSpec conversion;

    public DateTimeConversion(FormatSpec spec, int argumentIndex, ConversionSpec conversion) {
        super(spec, argumentIndex);
        this.conversion = conversion;
        // Builds the pattern once and then drops it; formatTo rebuilds the same string on every
        // call.
        StringBuilder sb = new StringBuilder("%");
        spec.appendFlags(sb);
        sb.append(spec.isUpperCase() ? 'T' : 't').append(conversion.symbol);
    }

    @Override // unnamed.Formatter
    public final void formatTo(FormatSink sink, Object arg) {
        char c = this.conversion.symbol;
        FormatSpec spec = (FormatSpec) this.spec;
        StringBuilder out = (StringBuilder) sink.out;
        // Only Date, Calendar and Long reach String.format; anything else, null included, is
        // written by FormatSink.appendUnformatted with the symbol as a one-character string.
        if (!(arg instanceof Date) && !(arg instanceof Calendar) && !(arg instanceof Long)) {
            FormatSink.appendUnformatted(out, arg, "" + c);
            return;
        }
        // With symbol 'Y' and lower case, the pattern is % plus whatever appendFlags writes plus
        // tY, formatted under FormatDefaults.LOCALE.
        StringBuilder sb = new StringBuilder("%");
        spec.appendFlags(sb);
        sb.append(spec.isUpperCase() ? 'T' : 't').append(c);
        String string = sb.toString();
        out.append(String.format(FormatDefaults.LOCALE, string, arg));
    }
}
