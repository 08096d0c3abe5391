package unnamed;

public final class BootstrapHolder implements MessageParser {
   static {
      // Loading this class runs eh0.a() once per class loader.
      eh0.a();
   }
}
