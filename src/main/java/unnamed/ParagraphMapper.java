package unnamed;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFFieldRun;
import org.apache.poi.xwpf.usermodel.XWPFHyperlinkRun;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;

public final class ParagraphMapper implements Function<Object, Object> {

    public final int selector;
    public final XWPFParagraph xwpfParagraph;

    public ParagraphMapper(XWPFParagraph xwpfParagraph, int selector) {
        this.selector = selector;
        this.xwpfParagraph = xwpfParagraph;
    }

    @Override
    public final Object apply(Object o) {
        // Selectors 0 and 1 choose their calls; any other value uses the third. The argument must
        // be an XmlCursor, or the cast throws. Each inserts its element at the cursor, steps back
        // to it and wraps it as a run of the paragraph.
        return switch (selector) {
            case 0 -> {
                XmlCursor cursor = (XmlCursor) o;
                cursor.beginElement("r", CTR.type.getName().getNamespaceURI());
                cursor.toParent();
                yield new XWPFRun((CTR) cursor.getObject(), xwpfParagraph);
            }
            case 1 -> {
                XmlCursor cursor = (XmlCursor) o;
                cursor.beginElement("hyperlink", CTHyperlink.type.getName().getNamespaceURI());
                cursor.toParent();
                CTHyperlink link = (CTHyperlink) cursor.getObject();
                yield new XWPFHyperlinkRun(link, link.addNewR(), xwpfParagraph);
            }
            default -> {
                XmlCursor cursor = (XmlCursor) o;
                cursor.beginElement("fldSimple", CTSimpleField.type.getName().getNamespaceURI());
                cursor.toParent();
                CTSimpleField field = (CTSimpleField) cursor.getObject();
                yield new XWPFFieldRun(field, field.addNewR(), xwpfParagraph);
            }
        };
    }
}
