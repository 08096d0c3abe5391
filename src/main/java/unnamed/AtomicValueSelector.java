/*
 * Runs an XPath selector once against the node under a registered cursor and appends each result
 * to the caller's cursor. Node results are added through a new cursor of their own. Atomic results
 * are turned into text, typed with the schema type that toAtomicType picks, and added as a fresh
 * cursor. The document's modification count is captured at construction and checked before
 * evaluating, so the document must not change between construction and select. After the single
 * run the registered cursor is released and the selector reference dropped.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Locale;

import net.sf.saxon.value.DateTimeValue;
import net.sf.saxon.value.GDateValue;

import org.w3c.dom.Node;
import org.apache.xmlbeans.SchemaType;

public final class AtomicValueSelector extends SelectorBase implements SelectorInterface {
    public XmlCursor cursor;
    public XPathSelector source;
    public final long modCount;
    /**
     * Cleared on the first select call, so every later call returns false without evaluating
     * again.
     */
    public boolean pending = true;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

    public AtomicValueSelector(XPathSelector xPathSelector, XmlCursor xmlCursor) {
        super(21);
        this.source = xPathSelector;
        // Read before the cursor is registered, so any later change to the document makes select
        // throw.
        this.modCount = xmlCursor.document.modCount;
        this.cursor = xmlCursor.registerSelector(this);
    }

    @Override
    public final boolean select(XmlCursor xmlCursor) {
        if (!this.pending) {
            return false;
        }
        this.pending = false;
        XmlCursor xmlCursor2 = this.cursor;
        if (xmlCursor2 != null && this.modCount != xmlCursor2.document.modCount) {
            throw new ConcurrentModificationException("Document changed during select");
        }
        ArrayList arrayListEvaluate = this.source.evaluate((XmlNodeWrapper) xmlCursor2.getDomNode());
        for (int i = 0; i < arrayListEvaluate.size(); i++) {
            Object item = arrayListEvaluate.get(i);
            XmlCursor resultCursor;
            if (!(item instanceof Node)) {
                Object obj = arrayListEvaluate.get(i);
                // Dates become yyyy-MM-dd in the root locale. BigDecimal uses plain notation, so
                // 1E+3 yields 1000. Other values use their own string forms.
                String stringValue = obj instanceof Date ? this.dateFormat.format((Date) obj) : obj instanceof GDateValue ? ((GDateValue) obj).getStringValue() : obj instanceof DateTimeValue ? ((DateTimeValue) obj).getStringValue() : obj instanceof BigDecimal ? ((BigDecimal) obj).toPlainString() : obj.toString();
                XmlDocumentStore xmlDocumentStore = xmlCursor.document;
                try {
                    resultCursor = xmlDocumentStore.getLoader().createCursor();
                    resultCursor.setText(stringValue);
                    XmlDocumentStore.assignType(resultCursor, toAtomicType(item), null);
                    resultCursor.complete();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else {
                resultCursor = ((CursorProvider) item).newCursor();
            }
            xmlCursor.addResult(resultCursor);
            // Each temporary result cursor is disposed once it has been handed to addResult.
            resultCursor.dispose();
        }
        release();
        this.source = null;
        return true;
    }

    @Override
    public final void release() {
        XmlCursor xmlCursor = this.cursor;
        if (xmlCursor != null) {
            xmlCursor.dispose();
            this.cursor = null;
        }
    }

    public static SchemaType toAtomicType(Object obj) {
        // The checks run in order, and anything unmatched, including null, falls back to the
        // ContentContract type.
        return obj instanceof Integer ? IntegerType.type : obj instanceof Double ? DoubleType.type : obj instanceof Long ? LongType.type : obj instanceof Float ? FloatHandleHolder.floatHandle : obj instanceof BigDecimal ? DecimalTypeHolder.decimalType : obj instanceof Boolean ? BooleanType.type : obj instanceof String ? TypeHandleProvider.handle : obj instanceof GDateValue ? DateType.type : obj instanceof DateTimeValue ? DateTimeType.type : ContentContract.type;
    }
}
