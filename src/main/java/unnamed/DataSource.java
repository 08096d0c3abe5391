package unnamed;

// okio.Source under another name.
public interface DataSource extends okio.Source {
}
