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
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTheme;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * One instance per kind; the kind alone decides which part is built or which text fetcher runs.
 */
public final class XslfPartFactory implements POIXMLRelation.NoArgConstructor,
    POIXMLRelation.PackagePartConstructor, ParagraphPropertyFetcher.ParaPropFetcher, CharacterPropertyFetcher.CharPropFetcher {
    // 0: notes master (new)       1: notes master (init)     2: comments (new)
    // 3: comments (init)         4: comment authors (init)  5: theme (new)
    // 6: theme (init)            7: XSSFWorkbook (new)      8: XSSFWorkbook (init)
    // 9: XSLFChart (new)
    public final int kind;

    public XslfPartFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public POIXMLDocumentPart init() {
        // Kinds with no case here, including the init-only kinds 1, 3, 4, 6 and 8, build a diagram
        // drawing.
        switch (kind) {
            case 0: return new XSLFNotesMaster();
            case 2: return new XSLFComments();
            case 5: return new XSLFTheme();
            case 7: return new XSSFWorkbook();
            case 9: return new XSLFChart();
            default: return new XSLFDiagramDrawing();
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException {
        // Any kind with no case here, including 9, builds a chart from the given part.
        switch (kind) {
            case 1: return new XSLFNotesMaster(part);
            case 3: return new XSLFComments(part);
            case 4: return new XSLFCommentAuthors(part);
            case 6: return new XSLFTheme(part);
            case 8: return new XSSFWorkbook(part);
            default: return new XSLFChart(part);
        }
    }

    @Override
    public void fetch(TextParagraphProps props, Consumer consumer) {
        // Paragraph fetcher kinds are 12 to 23, and any other kind takes the default. The props
        // argument is not used; only the consumer is passed on.
        switch (kind) {
            case 12: XSLFTextParagraph.q(consumer); break;
            case 13: XSLFTextParagraph.i(consumer); break;
            case 14: XSLFTextParagraph.u(consumer); break;
            case 15: XSLFTextParagraph.C(consumer); break;
            case 16: XSLFTextParagraph.l(consumer); break;
            case 17: XSLFTextParagraph.z(consumer); break;
            case 18: XSLFTextParagraph.k(consumer); break;
            case 19: XSLFTextParagraph.j(consumer); break;
            case 20: XSLFTextParagraph.n(consumer); break;
            case 21: XSLFTextParagraph.d(consumer); break;
            case 22: XSLFTextParagraph.h(consumer); break;
            case 23: XSLFTextParagraph.m(consumer); break;
            default: XSLFTextParagraph.x(consumer);
        }
    }

    @Override
    public void fetch(TextRunProps props, Consumer consumer) {
        // Run fetcher kinds are 25 to 28, and every other kind takes the default. The props
        // argument is not used.
        switch (kind) {
            case 25: XSLFTextRun.i(consumer); break;
            case 26: XSLFTextRun.j(consumer); break;
            case 27: XSLFTextRun.k(consumer); break;
            case 28: XSLFTextRun.d(consumer); break;
            default: XSLFTextRun.h(consumer);
        }
    }
}
