package unnamed;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

// CTWorksheetSource (the pivot cache's source reference that XSSFSheet.createPivotTable configures) under another name.
public interface PivotTableReference extends CTWorksheetSource {
}
