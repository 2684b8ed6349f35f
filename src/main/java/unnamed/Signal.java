/*
 * Value object with a name, a code and an address, compared and hashed on all three fields. Equal
 * signals always hash alike.
 */
package unnamed;

public final class Signal extends ValueBase {
    public final String name;
    public final String code;
    public final long address;

    public Signal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Signal) {
            Signal that = (Signal) o;
            // name and code are dereferenced here and in hashCode, so a null in either throws
            // NullPointerException.
            return this.name.equals(that.name) && this.code.equals(that.code) && this.address == that.address;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixing starts at 1 and multiplies by 1000003 before each XOR. The long address is folded
        // by XOR-ing its high and low halves.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.name.hashCode();
        hash *= 1000003;
        hash ^= this.code.hashCode();
        hash *= 1000003;
        long value = this.address;
        hash ^= (int) (value >>> 32 ^ value);
        return hash;
    }

    @Override
    public String toString() {
        return Formats.appendLongAndClose(new StringBuilder("Signal{name=").append(this.name)
                .append(", code=").append(this.code).append(", address="), this.address, "}");
    }
}
