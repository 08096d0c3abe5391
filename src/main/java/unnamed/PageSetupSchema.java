package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface PageSetupSchema extends rn2
{
    /**
     * The type is resolved from the shared type system under this name.
     */
    public static final ja0 pageSetupType = new ja0(TypeSystemHolder.typeSystem, "ctpagesetuppr24cftype");
}
