package unnamed;

public abstract class ModuleInstallTags
{
  public static final ApiFeature MODULE_INSTALL_VALUE = new ApiFeature("moduleinstall", 7L);

  /**
   * ALL lists every feature declared here. New features belong in it too.
   */
  public static final ApiFeature[] ALL = {MODULE_INSTALL_VALUE};
}
