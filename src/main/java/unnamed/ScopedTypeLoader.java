/*
 * Concrete typed holder that passes its schema type and base flag straight to TypedHolderBase.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class ScopedTypeLoader extends TypedHolderBase implements TypedHolder
{
    public ScopedTypeLoader(SchemaType st, boolean usebase)
    {
        super(st, usebase);
    }

}
