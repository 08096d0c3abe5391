/*
 * The single method, read, runs the work and returns its int result.
 */
package unnamed;

// The body of XmlBeans Saver's syncWrap (a read run inside the store) under another name.
public interface ReadOperation {
    int read();
}
