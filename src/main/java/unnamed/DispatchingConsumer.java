/*
 * One Consumer class whose kind number, fixed at construction, chooses what each accepted value
 * does to the target: set a property fetcher's value, add to a set or collection, merge a
 * collection into a HashSet, append a string to a StringBuilder, feed a string's code points to a
 * BitSet or an IndexConsumer, add CRL bytes to revocation data, or parse selectors and pass them
 * to each stored selector.
 */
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
        // Kinds with no case (1, 2, 8, 9 and anything above 13) fall through the switch and do
        // nothing.
        switch (this.kind) {
            case 0:
                ((CharacterPropertyFetcher) this.target).setValue(t);
                break;
            case 3:
                ((ParagraphPropertyFetcher) this.target).setValue(t);
                break;
            case 4:
                ((Set) this.target).add(t);
                break;
            // Here t must itself be a Collection, and all of its elements are merged into the
            // target HashSet.
            case 5:
                ((HashSet) this.target).addAll((Collection) t);
                break;
            case 6:
                // The string is parsed into a selector list, and forceUpdate is true only when
                // parsing found at least one entry.
                final SelectorBase lhs = (SelectorBase) this.target;
                final String s = (String) t;
                final List q = SelectorParser.parse(s);
                final boolean forceUpdate = !q.isEmpty();
                ((ConcurrentSkipListSet) lhs.selectors).forEach(new ColorPropertyCollector(lhs, s, forceUpdate, q));
                break;
            case 7:
                ((Collection) this.target).add(t);
                break;
            // The cast means a non-String value throws ClassCastException instead of being
            // appended through toString.
            case 10:
                ((StringBuilder) this.target).append((String) t);
                break;
            // Each code point sets its bit, so "ab" sets bits 97 and 98.
            case 11:
                ((String) t).codePoints().forEach(((BitSet) this.target)::set);
                break;
            case 12:
                ((String) t).codePoints().forEach(((IndexConsumer) this.target)::consume);
                break;
            case 13:
                ((RevocationData) this.target).addCRL((byte[]) t);
                break;
        }
    }
}
