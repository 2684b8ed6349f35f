package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends lc6 {
    public final byte numberKind;
    public final boolean checkFinite;

    public NumberTypeAdapter(byte numberKind, boolean checkFinite) {
        super();
        this.numberKind = numberKind;
        this.checkFinite = checkFinite;
    }

    @Override
    public final Object b(a73 jsonReader) {
        byte kind = numberKind;
        Number number = null;
        switch (kind) {
            case 0:
                if (jsonReader.L() == 9) {
                    jsonReader.B();
                } else {
                    number = jsonReader.t();
                }
                return number;
            default:
                if (jsonReader.L() == 9) {
                    jsonReader.B();
                } else {
                    number = (float) jsonReader.t();
                }
                return number;
        }
    }

    @Override
    public final void c(d73 jsonWriter, Object obj) throws IOException {
        byte kind = numberKind;
        boolean checkFinite = this.checkFinite;
        switch (kind) {
            case 0:
                {
                    Number number = (Number) obj;
                    if (number == null) {
                        jsonWriter.o();
                    } else {
                        double doubleValue = number.doubleValue();
                        if (checkFinite) {
                            NumberValidator.requireFinite(doubleValue);
                        }
                        jsonWriter.B();
                        if (jsonWriter.i0 != 1 && (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue))) {
                            throw new IllegalArgumentException("Numeric values must be finite, but was " + doubleValue);
                        }
                        jsonWriter.b();
                        jsonWriter.X.append(Double.toString(doubleValue));
                    }
                    return;
                }
            default:
                {
                    Number number = (Number) obj;
                    if (number == null) {
                        jsonWriter.o();
                    } else {
                        float floatValue = number.floatValue();
                        if (checkFinite) {
                            NumberValidator.requireFinite(floatValue);
                        }
                        jsonWriter.v(!(number instanceof Float) ? Float.valueOf(floatValue) : number);
                    }
                    return;
                }
        }
    }
}
