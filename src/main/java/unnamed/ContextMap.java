package unnamed;

// log4j's ThreadContextMap (the store behind ThreadContext's map) under another name.
public interface ContextMap extends ContextView {
}
