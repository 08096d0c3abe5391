/*
 * Declares defaultFactory, whose Factory makes new objects through create.
 */
package unnamed;

// protobuf's MessageLite (what a schema builds new instances from) under another name.
public interface MessageContainer {
    Factory defaultFactory();

    interface Factory {
        Object create();
    }
}
