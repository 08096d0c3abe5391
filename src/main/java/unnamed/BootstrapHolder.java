package unnamed;

public final class BootstrapHolder implements MessageParser {
   static {
      // Loading this class runs Bootstrap.run() once per class loader.
      Bootstrap.run();
   }
}
