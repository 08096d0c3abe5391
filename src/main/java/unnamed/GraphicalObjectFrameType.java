package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface GraphicalObjectFrameType extends rn2 {
    /**
     * The schema type is looked up by this exact name in the shared type system.
     */
    ja0 type = new ja0(TypeSystemHolder.typeSystem, "ctgraphicalobjectframe536ftype");

}
