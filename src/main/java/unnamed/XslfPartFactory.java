/*
 * Packs several Apache POI part constructors into one object whose behavior is fixed by kind at
 * construction. The no-argument init builds a fresh part, and init(PackagePart) loads one from an
 * existing package part, mostly by delegating to the matching XSLFRelation constructor. The
 * paragraph and character fetch callbacks do nothing. The kind legend shows which init method each
 * value is meant for, and calling the other method sends that value to the default branch.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFChart;
import org.apache.poi.xslf.usermodel.XSLFCommentAuthors;
import org.apache.poi.xslf.usermodel.XSLFComments;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFNotesMaster;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTheme;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class XslfPartFactory implements POIXMLRelation.NoArgConstructor,
    POIXMLRelation.PackagePartConstructor, ParagraphPropertyFetcher.ParaPropFetcher, CharacterPropertyFetcher.CharPropFetcher {
    // 0: notes master (new)       1: notes master (init)     2: comments (new)
    // 3: comments (init)         4: comment authors (init)  5: theme (new)
    // 6: theme (init)            7: XSSFWorkbook (new)      8: XSSFWorkbook (init)
    // 9: XSLFChart (new)
    public final int kind;

    /**
     * kind is not validated, so values outside the legend reach each switch's default.
     */
    public XslfPartFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public POIXMLDocumentPart init() {
        // Only kinds 0, 2, 5, 7 and 9 have cases here; any other value, including the package-part
        // kinds 1, 3, 4, 6 and 8, returns a new diagram drawing part.
        switch (kind) {
            case 0: return XSLFRelation.NOTES_MASTER.getNoArgConstructor().init();
            case 2: return XSLFRelation.COMMENTS.getNoArgConstructor().init();
            case 5: return XSLFRelation.THEME.getNoArgConstructor().init();
            case 7: return new XSSFWorkbook();
            case 9: return XSLFRelation.CHART.getNoArgConstructor().init();
            default: return XSLFRelation.DIAGRAM_DRAWING.getNoArgConstructor().init();
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
        // Only kinds 1, 3, 4, 6 and 8 have cases here; any other value, including 9, loads the
        // part as a chart.
        switch (kind) {
            case 1: return XSLFRelation.NOTES_MASTER.getPackagePartConstructor().init(part);
            case 3: return XSLFRelation.COMMENTS.getPackagePartConstructor().init(part);
            case 4: return XSLFRelation.COMMENT_AUTHORS.getPackagePartConstructor().init(part);
            // The theme here and the workbook on the next line are built directly from the part
            // rather than through a relation constructor.
            case 6: return new XSLFTheme(part);
            case 8: return new XSSFWorkbook(part);
            default: return XSLFRelation.CHART.getPackagePartConstructor().init(part);
        }
    }

    @Override
    public void fetch(CTTextParagraphProperties props, Consumer consumer) {
        // The property readers this dispatched to are private lambdas of XSLFTextParagraph.
    }

    @Override
    public void fetch(CTTextCharacterProperties props, Consumer consumer) {
        // The property readers this dispatched to are private lambdas of XSLFTextRun.
    }
}
