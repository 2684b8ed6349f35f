package unnamed;

import android.content.Context;
import java.text.NumberFormat;

/** A fraction shown as a percentage in the device's locale, for example 0.42 as "42%". */
public final class PercentLabel implements FieldLabel {
    public final double fraction;

    public PercentLabel(double fraction) {
        this.fraction = fraction;
    }

    @Override
    public String resolve(Context context) {
        return NumberFormat.getPercentInstance().format(this.fraction);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PercentLabel && Double.compare(this.fraction, ((PercentLabel) other).fraction) == 0);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.fraction);
    }
}
