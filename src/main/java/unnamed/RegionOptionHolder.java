package unnamed;

/** A row of the S3 region list (OptionListAdapter variant 0). */
public final class RegionOptionHolder extends ItemHolder {
    public final RegionOptionBinding source;

    public RegionOptionHolder(RegionOptionBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
