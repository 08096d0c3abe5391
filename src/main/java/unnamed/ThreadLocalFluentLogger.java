/*
 * Builds log messages while avoiding an allocation per call by keeping one
 * ReusableParameterizedMessage per thread in eventBuilders and one TypeLocal per thread in
 * loggerNames. Each message method gets a builder from getEventBuilder, fills its parameters, sets
 * the format and argument count, and returns that same mutable object. getEventBuilder marks the
 * cached builder dirty when it hands it out. While it stays dirty, later calls on that thread
 * receive fresh throwaway messages. Nothing in this class sets dirty back to false; recycle only
 * calls clear on ClearableMessage instances.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.MethodHandles;

public final class ThreadLocalFluentLogger implements LogMessageFactory, Serializable {
   /**
    * Per-thread cache of the reusable message, created lazily by getEventBuilder.
    */
   public final ThreadLocal<ReusableParameterizedMessage> eventBuilders;
   /**
    * Per-thread cache of the TypeLocal returned by withLoggerName.
    */
   public final ThreadLocal loggerNames;

   public ThreadLocalFluentLogger() {
      this.eventBuilders = new ThreadLocal<>();
      this.loggerNames = new ThreadLocal<>();
      new ThreadLocal<>();
   }

   /**
    * Messages that are not ClearableMessage are left untouched.
    */
   public static void recycle(LogMessage eventBuilder) {
      if (eventBuilder instanceof ClearableMessage) {
         ((ClearableMessage)eventBuilder).clear();
      }
   }

   @Override
   public final LogMessage withArgsAndThrowable(String fmt, Object o, Throwable t) {
      ReusableParameterizedMessage simpleBuilder = this.getEventBuilder();
      // Writes into the builder's own parameter array. Only the first two slots are overwritten
      // and the count passed to set is 2, so the array needs at least two slots.
      Object[] params = simpleBuilder.paramArray;
      params[0] = o;
      params[1] = t;
      simpleBuilder.set(params, fmt, 2);
      return simpleBuilder;
   }

   @Override
   public final LogMessage withVarArgs(String fmt, Object... args) {
      ReusableParameterizedMessage simpleBuilder = this.getEventBuilder();
      // A null args array gives a count of 0. Otherwise the caller's array is used instead of
      // paramArray; for example three args give a count of 3, and the array is also kept in args.
      simpleBuilder.set(args, fmt, args == null ? 0 : args.length);
      simpleBuilder.args = args;
      return simpleBuilder;
   }

   @Override
   public final LogMessage logServiceLoadFailure(Class serviceType, MethodHandles.Lookup lookup, Class lookupClass, Object bundle) {
      ReusableParameterizedMessage simpleBuilder = this.getEventBuilder();
      Object[] params = simpleBuilder.paramArray;
      params[0] = serviceType;
      params[1] = lookup;
      params[2] = lookupClass;
      params[3] = bundle;
      // Fixed message with four placeholders filled from the four arguments in order.
      simpleBuilder.set(params, "Unable to load OSGI services: The bundle has no valid BundleContext for serviceType = {}, lookup = {}, lookupClass = {}, bundle = {}", 4);
      return simpleBuilder;
   }

   @Override
   public final LogMessage withLoggerName(String loggerName) {
      // Created on the first call on each thread and reused afterwards. There is no dirty check
      // here, so a second call on the same thread overwrites the text of the object returned
      // earlier.
      TypeLocal loggerNameBuilder = (TypeLocal)this.loggerNames.get();
      if (loggerNameBuilder == null) {
         loggerNameBuilder = new TypeLocal();
         this.loggerNames.set(loggerNameBuilder);
      }

      loggerNameBuilder.text = loggerName;
      return loggerNameBuilder;
   }

   @Override
   public final LogMessage withOneArg(Object o, String fmt) {
      ReusableParameterizedMessage simpleBuilder = this.getEventBuilder();
      Object[] params = simpleBuilder.paramArray;
      params[0] = o;
      simpleBuilder.set(params, fmt, 1);
      return simpleBuilder;
   }

   @Override
   public final LogMessage withThreeArgs(String fmt, Object o1, Object o2, Serializable o3) {
      ReusableParameterizedMessage simpleBuilder = this.getEventBuilder();
      Object[] params = simpleBuilder.paramArray;
      params[0] = o1;
      params[1] = o2;
      params[2] = o3;
      // Same pattern as the two-argument form, with three slots and a count of 3.
      simpleBuilder.set(params, fmt, 3);
      return simpleBuilder;
   }

   @Override
   public final LogMessage logCaughtError(String caller, String errorType, String errorMessage, String message, Throwable throwable) {
      ReusableParameterizedMessage simpleBuilder = this.getEventBuilder();
      Object[] params = simpleBuilder.paramArray;
      params[0] = caller;
      params[1] = errorType;
      params[2] = errorMessage;
      params[3] = message;
      params[4] = throwable;
      // Five values are stored and set is given a count of 5 for this fixed format.
      simpleBuilder.set(params, "{} caught {} logging {}: {}", 5);
      return simpleBuilder;
   }

   // Reuses the thread's message unless it is already in use, in which case a fresh one is handed out.
   public final ReusableParameterizedMessage getEventBuilder() {
      // Lazily creates and caches the thread's builder on first use.
      ReusableParameterizedMessage builder = (ReusableParameterizedMessage)this.eventBuilders.get();
      if (builder == null) {
         builder = new ReusableParameterizedMessage();
         this.eventBuilders.set(builder);
      }

      // A dirty cached builder means an earlier message on this thread is still in use. A message
      // built while another is being formatted gets a new instance instead of overwriting the
      // first one's parameters.
      if (builder.dirty) {
         ReusableParameterizedMessage temp = new ReusableParameterizedMessage();
         // The temporary message is marked dirty like the cached one but is never stored, so it is
         // dropped after use.
         temp.dirty = true;
         return temp;
      } else {
         // Claims the cached builder; later calls on this thread take the branch above until
         // something outside this class clears the flag.
         builder.dirty = true;
         return builder;
      }
   }

   // An instance is created eagerly when the class is loaded.
   static {
      new ThreadLocalFluentLogger();
   }
}
