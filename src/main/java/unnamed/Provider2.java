/*
 * Interface exposing a string key and taking a SupportSQLiteProgram listener.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface Provider2
{
    String getKey();

    void setListener(SupportSQLiteProgram listener);
}
