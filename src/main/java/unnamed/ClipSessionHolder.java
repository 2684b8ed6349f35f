package unnamed;

/**
 * Item holder whose view is binding.root; keeps adapter and binding.
 */
public final class ClipSessionHolder extends ItemHolder {
    public final MonitoringMethodAdapter adapter;
    public final PopSyncRecordBinding binding;

    public ClipSessionHolder(MonitoringMethodAdapter adapter, PopSyncRecordBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
