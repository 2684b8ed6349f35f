/*
 * Pairs an algorithm value with optional parameters and converts between that pair and a sequence
 * form. getInstance2 passes existing instances through and otherwise reads a q0 view of the input,
 * while b() hands both fields to fk1.
 */
package unnamed;

public final class AlgorithmEncoding extends h0 {
    public k0 algorithm;
    public NavigationProvider parameters;

    public AlgorithmEncoding() {
    }

    public AlgorithmEncoding(k0 objectIdentifier, NavigationProvider encodable) {
        this.algorithm = objectIdentifier;
        this.parameters = encodable;
    }

    public static AlgorithmEncoding getInstance2(NavigationProvider obj) {
        if (obj instanceof AlgorithmEncoding) {
            return (AlgorithmEncoding) obj;
        }
        if (obj != null) {
            q0 sequence = q0.u(obj);
            AlgorithmEncoding algorithmIdentifier = new AlgorithmEncoding();
            algorithmIdentifier.algorithm = (k0) sequence.v(0);
            // A one-element sequence leaves parameters null.
            algorithmIdentifier.parameters = sequence.size() > 1 ? sequence.v(1) : null;
            return algorithmIdentifier;
        }
        // Reached only for null input.
        WindowHelper.throwIllegalArgument("null value in getInstance()");
        return null;
    }

    @Override
    public final SerializableValue b() {
        return new fk1(this.algorithm, this.parameters);
    }
}
