/*
 * A DataSink that is also AutoCloseable, usable in try-with-resources.
 */
package unnamed;

public interface CloseableSink extends DataSink, AutoCloseable {
}
