package unnamed;

public abstract class dz7 extends sz7 implements u38 {
    protected gy7 zzb;
}
