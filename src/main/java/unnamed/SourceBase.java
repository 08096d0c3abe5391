package unnamed;

// Stand-in for the unidentified base interface of SheetRowsSource; it declares nothing.
public interface SourceBase {
}
