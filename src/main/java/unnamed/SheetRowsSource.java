/*
 * Row source contract that adds close, a name and a readiness check.
 */
package unnamed;

public interface SheetRowsSource extends SourceBase {
    void close();

    String getName();

    boolean isReady();
}
