/*
 * Per-thread string map store: each thread sees its own context data through one ThreadLocal.
 * Equality, hashing and printing reflect only the calling thread's data.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * The Context Information store.
 */
public final class ThreadContextMap implements ContextMap, ContextView {
	
	public static volatile boolean inheritableEnabled = false;
	
	static {
		// Runs once at class initialization, before any instance exists, so the inheritable flag
		// read here decides which ThreadLocal kind each holder gets.
		PropertyLoader loader = PropertyLoader.INSTANCE;
		loader.defineInt(16, "log4j2.ThreadContext.initial.capacity");
		inheritableEnabled = loader.getBoolean("isThreadContextMapInheritable", false);
	}
	
	public final ThreadLocal contextHolder = inheritableEnabled
			? new InheritableLocal(this, 2)
			: new ThreadLocal();
	
	@Override
	public final Map<String, String> getContextMap() {
		ContextData context = (ContextData) contextHolder.get();
		// Returns null, not an empty map, when the calling thread has no data.
		return context == null
				? null
				: Collections.unmodifiableMap(context.toMap());
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		else if (other == null)
			return false;
		else if (!(other instanceof ContextView))
			return false;
		else {
			Map thisMap = this.getContextMap();
			Map otherMap = ((ContextView) other).getContextMap();
			return Objects.equals(thisMap, otherMap);
		}
	}
	
	@Override
	public final int hashCode() {
		// With no data for this thread, the result is 31.
		int result = 31;
		ContextData context = (ContextData) contextHolder.get();
		int tmp = context == null 
				? 0 
				: context.hashCode();
		return result + tmp;
	}
	
	@Override
	public final String toString() {
		ContextData context = (ContextData) contextHolder.get();
		return context == null 
				? "{}"
				: context.toString();
	}
}
