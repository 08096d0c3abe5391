package unnamed;

/**
 * Version, name and description are fixed at construction; subclasses supply every hook, and each
 * hook receives a ResourceProvider.
 */
public abstract class AbstractLifecycleStep implements LifecycleStep {
   public final int version;
   public final String name;
   public final String description;

   /**
    * Arguments are stored without checks, so null name or description is accepted.
    */
   public AbstractLifecycleStep(int version, String name, String description) {
      this.version = version;
      this.name = name;
      this.description = description;
   }

   public abstract void onBegin(ResourceProvider provider);

   public abstract void onEnd(ResourceProvider provider);

   public abstract void onCommit(ResourceProvider provider);

   public abstract void onRollback(ResourceProvider provider);

   public abstract void onPrepare(ResourceProvider provider);

   public abstract void onFinish(ResourceProvider provider);

   public abstract StringFlagPair createResult(ResourceProvider provider);
}
