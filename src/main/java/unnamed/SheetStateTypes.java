/*
 * Loads a sheet-state schema type and three Visibility values when the interface initializes, by
 * running that work as the initializer of the initialized constant; defaultValue is set to 0.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface SheetStateTypes extends TypeHandleProvider
{
    boolean initialized=initialize();

    // Resolves the type and looks up its values so that they are loaded.
    static boolean initialize ( )
    {
        // The resolved type and every looked-up value are discarded once fetched, so nothing in
        // this interface reads them afterward.
        final SchemaType type = ( SchemaType
            ) TypeSystemHolder.typeSystem.resolveHandle ( "stsheetstate158btype" );
        final EnumValues values = Visibility.VALUES;
        final Visibility visible = (Visibility)values.forString( "visible" );
        final Visibility hidden = (Visibility)values.forString( "hidden" );
        final Visibility veryHidden = (Visibility)values.forString( "veryHidden" );
        // Returning true only gives the initialized constant a value, so that assigning it runs
        // this work.
        return true;
    }

    int defaultValue= initDefaultValue();
    static int initDefaultValue()
    {
        return 0;
    }
}
