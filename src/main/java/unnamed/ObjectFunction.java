/*
 * Gathers many unrelated one-argument functions into one class, with the kind fixed at
 * construction choosing a branch of apply. Some branches copy Apache POI records, through copy
 * methods or copy constructors. Others create empty maps, resolve DrawPaint colours, or read ids
 * and names. The rest navigate an XML tree through XmlNodeWrapper, XmlCursor and DomOperations.
 * Branches that open an XmlCursor dispose of it before returning.
 */
package unnamed;

import java.awt.Color;
import java.text.AttributedCharacterIterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.function.Function;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.ss.format.CellFormat;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xslf.util.DummyGraphics2d;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ObjectFunction implements Function {

    /**
     * Values 0 to 28 select their own branch. Any other value copies a CellRangeAddress in
     * default.
     */
    public final int kind;

    public ObjectFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = 0;
        Object result = null;
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 3, 4 and 23 use each record's own copy method. Kinds 24, 27 and 28
                // use copy constructors instead.
                return ((CFRuleBase) obj).copy();
            case 1:
                // Kinds 1 and 21 ignore obj and build a new empty map on every call.
                return new WeakHashMap();
            case 2:
                return ((ColorGradientThreshold) obj).copy();
            case 3:
                return ((ExtendedColor) obj).copy();
            case 4:
                return ((ColumnInfoRecord) obj).copy();
            case 5:
                XmlNodeWrapper xmlNodeWrapper = (XmlNodeWrapper) obj;
                // True only for a node of type 1 whose cursor tree reports hasValue. Every other
                // node type gives false without opening a cursor.
                if (xmlNodeWrapper.getNodeType() == 1) {
                    XmlCursor xmlCursorNewCursor = xmlNodeWrapper.newCursor();
                    if (xmlCursorNewCursor.tree.hasValue()) {
                        i = 1;
                    }
                    xmlCursorNewCursor.dispose();
                }
                return Boolean.valueOf(i != 0);
            case 6:
                // Kind 6 maps every input to null.
                return null;
            case 7:
                return DomOperations.getNextSibling((XmlNodeWrapper) obj);
            case 8:
                XmlNodeWrapper xmlNodeWrapper2 = (XmlNodeWrapper) obj;
                // Node types 3, 4, 7 and 8 give position 0 because i stays 0. Types 5, 6, 10 and
                // 12 go to throwRuntime and then return null. All other types compute a real
                // position.
                switch (xmlNodeWrapper2.getNodeType()) {
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                        break;
                    case 5:
                        PartFactory.throwRuntime("Not impl");
                        return null;
                    case 6:
                    case 10:
                    case 12:
                        PartFactory.throwRuntime("Not impl");
                        return null;
                    case 9:
                    case 11:
                    default:
                        WritableNode writableNode = (WritableNode) xmlNodeWrapper2;
                        // prepare runs before getPosition is read.
                        writableNode.prepare();
                        int position = writableNode.getPosition();
                        // From position 2 upward, the store's two sorters each give a key for the
                        // node, and the sorter with the smaller key picks the position. The first
                        // sorter wins ties. With keys 3 and 5, orderFirst picks; with keys 4 and
                        // 4, orderFirst picks and the sorters then swap.
                        if (position >= 2) {
                            XmlDocumentStore store = xmlNodeWrapper2.locale();
                            int iKeyOf = store.orderFirst.keyOf(xmlNodeWrapper2, 0);
                            int iKeyOf2 = store.orderSecond.keyOf(xmlNodeWrapper2, 0);
                            position = iKeyOf <= iKeyOf2 ? store.orderFirst.pick(xmlNodeWrapper2) : store.orderSecond.pick(xmlNodeWrapper2);
                            // Swapping on a tie means the next tie is settled by the other sorter.
                            if (iKeyOf == iKeyOf2) {
                                Sorter sorter = store.orderFirst;
                                store.orderFirst = store.orderSecond;
                                store.orderSecond = sorter;
                            }
                        }
                        i = position;
                        break;
                }
                return Integer.valueOf(i);
            case 9:
                return DomOperations.getParent((XmlNodeWrapper) obj);
            case 10:
                XmlNodeWrapper xmlNodeWrapper3 = (XmlNodeWrapper) obj;
                // Types 3, 4, 7 and 8 return null. For 5, 6, 10 and 12, throwRuntime is called and
                // null is returned if it comes back. Other types resolve a result through a
                // cursor.
                switch (xmlNodeWrapper3.getNodeType()) {
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                        break;
                    case 5:
                        PartFactory.throwRuntime("Not impl");
                        break;
                    case 6:
                    case 10:
                    case 12:
                        PartFactory.throwRuntime("Not impl");
                        break;
                    case 9:
                    case 11:
                    default:
                        XmlCursor xmlCursorNewCursor2 = xmlNodeWrapper3.newCursor();
                        Link lastLink;
                        // An unlinked tree steps to the next token and takes the cursor's last
                        // link. A linked tree moves to tree.first and keeps that node, and falls
                        // back to that node when pop leaves no last link.
                        if (!xmlCursorNewCursor2.tree.isLinked()) {
                            xmlCursorNewCursor2.toNextToken();
                            lastLink = xmlCursorNewCursor2.getLastLink();
                        } else {
                            xmlCursorNewCursor2.moveTo(xmlCursorNewCursor2.tree.first, 0);
                            XmlNodeWrapper node = xmlCursorNewCursor2.getNode();
                            xmlCursorNewCursor2.pop();
                            lastLink = xmlCursorNewCursor2.getLastLink();
                            if (lastLink == null) {
                                result = node;
                            }
                        }
                        // When a link exists, the loop follows prev to the head of the chain and
                        // returns that head link.
                        if (result == null && lastLink != null) {
                            while (true) {
                                Link prev = lastLink.prev;
                                if (prev == null) {
                                    break;
                                }
                                lastLink = prev;
                            }
                            result = lastLink;
                        }
                        xmlCursorNewCursor2.dispose();
                        // Whichever path produced result, it is returned as a Node.
                        result = (Node) result;
                        break;
                }
                return result;
            case 11:
                return DomOperations.getLastChild((XmlNodeWrapper) obj);
            case 12:
                XmlCursor xmlCursorNewCursor3 = ((XmlNodeWrapper) obj).newCursor();
                // Counts how often the cursor can step to a next sibling. For example, a node
                // followed by two siblings gives 2.
                while (xmlCursorNewCursor3.toNextSibling()) {
                    i++;
                }
                xmlCursorNewCursor3.dispose();
                return Integer.valueOf(i);
            case 13:
                XmlNodeWrapper current;
                // Walks the children in order and returns the first one of node type 1 as an
                // Element, or null if there is none.
                for (Node child = DomOperations.getFirstChild((XmlNodeWrapper) obj); child != null; child = DomOperations.getNextSibling(current)) {
                    current = (XmlNodeWrapper) child;
                    if (current.getNodeType() == 1) {
                        result = (Element) child;
                        break;
                    }
                }
                return result;
            case 14:
                return DomOperations.getOwnerDocument((XmlNodeWrapper) obj);
            case 15:
                XmlDocumentStore store2 = ((XmlNodeWrapper) obj).locale();
                // A fresh cursor from the node's store, moved to the document start, gives the
                // document node, which is returned as a DocumentFragment.
                XmlCursor xmlCursorNewCursor4 = store2.newCursor();
                xmlCursorNewCursor4.toDocumentStart();
                XmlNodeWrapper documentNode = xmlCursorNewCursor4.getNode();
                xmlCursorNewCursor4.dispose();
                return (DocumentFragment) documentNode;
            case 16:
                return DomOperations.getPreviousSibling((XmlNodeWrapper) obj);
            case 17:
                return DomOperations.getLastSibling((XmlNodeWrapper) obj);
            case 18:
                return DomOperations.getFirstChild((XmlNodeWrapper) obj);
            case 19:
                // A null style becomes white with alpha 0, fully transparent. Any other style goes
                // through applyColorTransform.
                return obj == null ? new Color(1f, 1f, 1f, 0f) : DrawPaint.applyColorTransform((ColorStyle) obj);
            case 20:
                // Unlike kind 19, kind 20 has no null branch.
                return DrawPaint.applyColorTransform((ColorStyle) obj);
            case 21:
                return new LinkedHashMap();
            case 22:
                return ((Entry) obj).getName();
            case 23:
                return ((EscherRecord) obj).copy();
            case 24:
                return new EscherDggRecord.FileIdCluster((EscherDggRecord.FileIdCluster) obj);
            case 25:
                // Kinds 25 and 26 return the numeric id of a property type or a record type.
                return ((EscherPropertyTypes) obj).getPropertyId();
            case 26:
                return ((EscherRecordTypes) obj).typeID;
            case 27:
                return new PhRun((PhRun) obj);
            case 28:
                return new ExtSSTRecord.InfoSubRecord((ExtSSTRecord.InfoSubRecord) obj);
            default:
                return ((CellRangeAddress) obj).copy();
        }
    }
}
