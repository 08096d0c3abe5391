/*
 * Read-only XmlObject view giving a region's bounding ranges, row and column counts, formatting
 * elements, merge flag, sheet index and offset.
 */
package unnamed;

public interface MetricsReader extends XmlObject {
    PartElement getPart();

    RangeElement getStartRange();

    int getColumnCount();

    CellFormat getCellFormat();

    int getRowCount();

    StyleElement getStyle();

    boolean isMerged();

    RangeElement getEndRange();

    FormatElement getFormat();

    int getSheetIndex();

    int getOffset();
}
