package unnamed;

import java.io.File;
import java.security.Provider;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

/**
 * Behaviour is fixed by kind. Any kind outside 0 to 18 tests a PackageEntry through ZipPackage.c.
 */
public final class CheckPredicate implements Predicate {

    public final int kind;

    public CheckPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                return ExtractorFactory.a((Entry) obj);
            case 1:
                return LocaleID.a((LocaleID) obj);
            case 2:
                return ((File) obj).isDirectory();
            case 3:
                // Kinds 3 and 5 are exact complements for a String argument.
                return Objects.isNull((String) obj);
            case 4:
                return POIFSDocumentPath.a((String) obj);
            case 5:
                return Objects.nonNull((String) obj);
            case 6:
                // Kind 6 ignores its argument and returns false only when ServiceNames.names is
                // empty.
                String[] names = ServiceNames.names;
                if (names.length > 0) {
                    String name = names[0];
                    // Any registered name ends in a NullPointerException.
                    throw null;
                }
                return false;
            case 7:
                return Objects.nonNull((Provider) obj);
            case 8:
                return SlideShowExtractor.b(obj);
            case 9:
                return Objects.nonNull((byte[]) obj);
            case 10:
                // Kinds 10, 11, 12 and 14 accept only null. Any other value goes to
                // RecordFactory3.throwClassCast.
                if (obj == null) {
                    z = XDDFTextParagraph.j();
                } else {
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 11:
                if (obj == null) {
                    z = XDDFTextParagraph.d();
                } else {
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 12:
                if (obj == null) {
                    z = XDDFTextParagraph.k();
                } else {
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 13:
                // Kind 13 never returns a boolean; it always ends in a throw.
                throw FipsMode.createException(obj);
            case 14:
                if (obj == null) {
                    z = XDDFTextParagraph.l();
                } else {
                    RecordFactory3.throwClassCast();
                }
                return z;
            case 15:
                return XSLFSheet.c((POIXMLDocumentPart) obj);
            case 16:
                return XWPFParagraph.a((XWPFRun) obj);
            case 17:
                return XWPFParagraph.e((XWPFRun) obj);
            case 18:
                // The cast to ZipExtraField runs first, so other types throw ClassCastException. A
                // null argument gives false.
                return PartType.class.isInstance((ZipExtraField) obj);
            default:
                return ZipPackage.c((PackageEntry) obj);
        }
    }
}
