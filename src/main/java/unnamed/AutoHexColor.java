package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface AutoHexColor extends TypeHandleProvider {
	public static final SimpleTypeRef AUTO_TYPE
			= new SimpleTypeRef(TypeSystemHolder.typeSystem, "sthexcolorauto3ce1type");
	
	/**
	 * Initializing this constant runs initialize, so the auto lookup happens at interface
	 * initialization.
	 */
	boolean INITIALIZED = initialize();
	
	// Looks up the "auto" value while the interface is initialized.
	static boolean initialize() {
		EnumTable table = (EnumTable) EnumTable.TABLE.get("auto");
		return true;
	}
}
