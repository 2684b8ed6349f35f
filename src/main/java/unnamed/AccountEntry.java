package unnamed;

/** One entry of the OCR service's "accounts" list: its id, its display name and its vendor type. */
public final class AccountEntry {
    public final String accountId;
    public final String label;
    public final String vendorKey;

    public AccountEntry(String accountId, String label, String vendorKey) {
        this.accountId = accountId;
        this.label = label;
        this.vendorKey = vendorKey;
    }
}
