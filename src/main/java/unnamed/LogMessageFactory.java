/*
 * Each method turns a format and its arguments into a LogMessage, whose concrete class the
 * implementation picks. Argument order differs: withOneArg takes the argument before the format,
 * while the others take the format first.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.MethodHandles;

// log4j's message.MessageFactory2 (messages for each argument count) under another name, with the
// messages of two fixed log calls.
public interface LogMessageFactory {
    LogMessage withArgsAndThrowable(String format, Object argument, Throwable throwable);

    LogMessage withVarArgs(String format, Object... arguments);

    /** The message of OsgiServiceLocator's failure to load a service. */
    LogMessage logServiceLoadFailure(Class serviceType, MethodHandles.Lookup lookup, Class lookupClass, Object bundle);

    LogMessage withLoggerName(String loggerName);

    LogMessage withOneArg(Object argument, String format);

    /**
     * third must be Serializable, unlike the other arguments, which may be any Object.
     */
    LogMessage withThreeArgs(String format, Object first, Object second, Serializable third);

    /** The message of an error caught while logging. */
    LogMessage logCaughtError(String caller, String errorType, String errorMessage, String message, Throwable throwable);
}
