/*
 * Defines a string enumeration of three named values, each paired with an integer code, gathered
 * into one shared lookup table.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class AlgorithmKind extends StringEnumAbstractBase
{
    public AlgorithmKind(String s, int i)
    {
        super(s, i);
    }
    
    public static final EnumValues allValues = 
        new EnumValues(new AlgorithmKind[] {
            new AlgorithmKind("rnd", 1),
            new AlgorithmKind("sq", 2),
            new AlgorithmKind("flat", 3)
    });
}
