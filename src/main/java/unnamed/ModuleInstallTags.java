package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallTags
{
  public static final Feature MODULE_INSTALL_VALUE = new Feature("moduleinstall", 7L);

  /**
   * ALL lists every feature declared here. New features belong in it too.
   */
  public static final Feature[] ALL = {MODULE_INSTALL_VALUE};
}
