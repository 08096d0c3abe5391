package unnamed;

// The base interface of SheetRowsSource; it declares nothing.
public interface SourceBase {
}
