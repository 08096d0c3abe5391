/*
 * Appends each accepted object to the held list after casting it to the type chosen by kind, so an
 * object of the wrong type throws ClassCastException before anything is added. Kinds 0 to 8
 * select, in order, a conditional-format rule, String, column info record, Escher record, file ID
 * cluster, filesystem entry, extractor provider, sub-record and slide show provider. Any other
 * value selects a workbook provider. Null passes every cast and is added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class TypedListCollector implements Consumer {
    public final int kind;
    public final ArrayList list;

    public TypedListCollector(ArrayList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Object item;
        switch (this.kind) {
            case 0:
                item = (CFRuleBase)obj;
                break;
            case 1:
                item = (String)obj;
                break;
            case 2:
                item = (ColumnInfoRecord)obj;
                break;
            case 3:
                item = (EscherRecord)obj;
                break;
            case 4:
                item = (EscherDggRecord.FileIdCluster)obj;
                break;
            case 5:
                item = (Entry)obj;
                break;
            case 6:
                item = (ExtractorProvider)obj;
                break;
            case 7:
                item = (SubRecord)obj;
                break;
            case 8:
                item = (SlideShowProvider)obj;
                break;
            default:
                item = (WorkbookProvider)obj;
                break;
        }
        // The list is the caller's own ArrayList and appends are not synchronized, so concurrent
        // accept calls need outside locking.
        this.list.add(item);
    }
}
