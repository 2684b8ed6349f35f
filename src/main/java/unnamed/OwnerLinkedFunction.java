/*
 * Result mapper that ignores its input and asks the repository's factory for a ContainerHolder.
 * That holder then creates an ExecutableFuture from a PluginSignature of the repository and the
 * listener.
 */
package unnamed;

public final class OwnerLinkedFunction implements ResultMapper2 {
  public final PluginRepository owner;
  public final CleanupTask3 listener;

  public OwnerLinkedFunction(PluginRepository pluginRepository, CleanupTask3 cleanupTask3) {
    this.owner = pluginRepository;
    this.listener = cleanupTask3;
  }

  @Override
  public final ExecutableFuture apply(Object unused) {
    PluginRepository pluginRepository = this.owner;
    // factory.get() is called again on each apply.
    return ((ContainerHolder) pluginRepository.factory.get()).create(new PluginSignature(pluginRepository, this.listener));
  }
}
