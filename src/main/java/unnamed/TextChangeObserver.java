/*
 * Gives callers one call to swap the suggestion cursor, with null allowed.
 */
package unnamed;

import android.database.Cursor;

// androidx.cursoradapter.widget.CursorAdapter as SearchView holds its suggestions: clear is
// changeCursor (null drops the current cursor).
public interface TextChangeObserver {
    void clear(Cursor cursor);
}
