/*
 * Creates Apache POI spreadsheet document parts, choosing the part type by the kind code given at
 * construction. The no-argument init builds a new empty part. The init that takes a PackagePart
 * loads a part from an existing package, and its parsing may throw IOException or XmlException.
 * Some codes construct the part class directly. Others defer to the constructor registered on the
 * matching XSSFRelation constant. The two switches list different case codes, so one part type,
 * such as a worksheet, has one code for creating it (5) and another for loading it (7).
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xssf.model.CalculationChain;
import org.apache.poi.xssf.model.CommentsTable;
import org.apache.poi.xssf.model.ExternalLinksTable;
import org.apache.poi.xssf.model.SharedStringsTable;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.model.ThemesTable;
import org.apache.poi.xssf.usermodel.XSSFChart;
import org.apache.poi.xssf.usermodel.XSSFChartSheet;
import org.apache.poi.xssf.usermodel.XSSFPictureData;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheDefinition;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheRecords;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFVBAPart;
import org.apache.poi.xssf.usermodel.XSSFVMLDrawing;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.apache.xmlbeans.XmlException;

public final class PoiPartFactory
implements CharacterPropertyFetcher.CharPropFetcher,
POIXMLRelation.NoArgConstructor,
POIXMLRelation.PackagePartConstructor {
    /**
     * Each init method maps this code to a part type; codes that method does not list fall to its
     * default.
     */
    public final int kind;

    public PoiPartFactory(int n) {
        this.kind = n;
    }

    /**
     * Concatenates the prefix and the five values in order using their string forms. For example,
     * "Bad " then 1 then "x" gives "Bad 1x" followed by the rest. It always throws and never
     * returns.
     */
    public static void throwIllegalArgument(String string, Object first, Object second, Object third, Object fourth, Object fifth) {
        String message = new StringBuilder(string).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public void fetch(CTTextCharacterProperties properties, Consumer consumer) {
        // The property readers this dispatched to are private lambdas of XSLFTextRun.
    }

    @Override
    public POIXMLDocumentPart init() {
        switch (this.kind) {
            // A code not listed here, for example 0 or 29, creates an empty StylesTable.
            default: {
                return new StylesTable();
            }
            case 28: {
                return new XSSFPivotCacheRecords();
            }
            case 27: {
                // Chart, pivot table, VBA, image and worksheet parts are created through the
                // XSSFRelation registry rather than by a direct constructor call.
                return XSSFRelation.CHART.getNoArgConstructor().init();
            }
            case 25: {
                return new XSSFPivotCacheDefinition();
            }
            case 23: {
                return XSSFRelation.PIVOT_TABLE.getNoArgConstructor().init();
            }
            case 21: {
                return new ExternalLinksTable();
            }
            case 19: {
                return new CalculationChain();
            }
            case 15: {
                return new ThemesTable();
            }
            case 13: {
                return XSSFRelation.VBA_MACROS.getNoArgConstructor().init();
            }
            case 11: {
                return new CommentsTable();
            }
            case 10: {
                return new SharedStringsTable();
            }
            case 6: {
                return XSSFRelation.IMAGES.getNoArgConstructor().init();
            }
            case 5: 
        }
        // Code 5 falls through its empty case to a new worksheet.
        return XSSFRelation.WORKSHEET.getNoArgConstructor().init();
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        switch (this.kind) {
            default: {
                // When loading, an unlisted code such as 0 reads the part as a pivot cache
                // definition.
                return XSSFRelation.PIVOT_CACHE_DEFINITION.getPackagePartConstructor().init(packagePart);
            }
            case 24: {
                return XSSFRelation.PIVOT_TABLE.getPackagePartConstructor().init(packagePart);
            }
            case 22: {
                return new ExternalLinksTable(packagePart);
            }
            case 20: {
                return new CalculationChain(packagePart);
            }
            case 18: {
                return new ThemesTable(packagePart);
            }
            case 17: {
                return new SharedStringsTable(packagePart);
            }
            case 16: {
                return XSSFRelation.VML_DRAWINGS.getPackagePartConstructor().init(packagePart);
            }
            case 14: {
                return XSSFRelation.VBA_MACROS.getPackagePartConstructor().init(packagePart);
            }
            case 12: {
                return new CommentsTable(packagePart);
            }
            case 9: {
                // Code 9 loads a chartsheet; no case in the no-argument init creates one.
                return XSSFRelation.CHARTSHEET.getPackagePartConstructor().init(packagePart);
            }
            case 8: {
                return XSSFRelation.IMAGES.getPackagePartConstructor().init(packagePart);
            }
            case 7: 
        }
        // Code 7 falls through its empty case to loading a worksheet.
        return XSSFRelation.WORKSHEET.getPackagePartConstructor().init(packagePart);
    }
}
