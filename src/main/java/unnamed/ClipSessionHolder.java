package unnamed;

/**
 * Item holder whose view is binding.root; keeps adapter and binding.
 */
public final class ClipSessionHolder extends ItemHolder {
    public final MonitoringMethodAdapter adapter;
    public final PopSyncRecordBinding binding;

    public ClipSessionHolder(MonitoringMethodAdapter adapter, PopSyncRecordBinding binding) {
        this.adapter = adapter;
        super(binding.root);
        this.binding = binding;
    }
}
