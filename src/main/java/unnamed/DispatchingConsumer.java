package unnamed;

import java.util.BitSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.function.Consumer;

import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.ss.usermodel.RangeCopier;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSheet;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object t) {
        switch (this.kind) {
            case 0:
                ((CharacterPropertyFetcher) this.target).setValue(t);
                break;
            case 1:
                GenericRecordJsonWriter.a((GenericRecordJsonWriter) this.target, t);
                break;
            case 2:
                PageBreakRecord.b((PageBreakRecord) this.target, (PageBreakRecord.Break) t);
                break;
            case 3:
                ((ParagraphPropertyFetcher) this.target).setValue(t);
                break;
            case 4:
                ((Set) this.target).add((Token) t);
                break;
            case 5:
                ((HashSet) this.target).addAll((Collection) t);
                break;
            case 6:
                final SelectorBase lhs = (SelectorBase) this.target;
                final String s = (String) t;
                final List q = SelectorParser.parse(s);
                final boolean forceUpdate = !q.isEmpty();
                ((ConcurrentSkipListSet) lhs.selectors).forEach(new ColorPropertyCollector(lhs, s, forceUpdate, q));
                break;
            case 7:
                ((Collection) this.target).add((Handle) t);
                break;
            case 8:
                RangeCopier.a((RangeCopier) this.target, (CellRangeAddress) t);
                break;
            case 9:
                final Group lhs2 = (Group) this.target;
                final Entry entry = (Entry) t;
                lhs2.ensureInitialized();
                lhs2.entries.add(entry);
                break;
            case 10:
                ((StringBuilder) this.target).append((String) t);
                break;
            case 11:
                SlideShowExtractor.e((BitSet) this.target, (String) t);
                break;
            case 12:
                SlideShowExtractor.i((IndexConsumer) this.target, (String) t);
                break;
            case 13:
                ((RevocationData) this.target).addCRL((byte[]) t);
                break;
            case 14:
                XMLSlideShow.c((XMLSlideShow) this.target, (PackagePart) t);
                break;
            case 15:
                XSLFSheet.d((XSLFSheet) this.target, (POIXMLDocumentPart) t);
                break;
            default:
                PackageCollector.add((PackageCollector) this.target, (PackageEntry) t);
                break;
        }
    }
}
