/*
 * Passes each accepted object to the stored RecordVisitor as a Record. With kind 0 it first casts
 * to DVRecord, so any other record type throws ClassCastException; any other kind accepts every
 * Record.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;

public final class RecordVisitorConsumer implements Consumer {
    public final int kind;
    public final RecordAggregate.RecordVisitor visitor;

    public RecordVisitorConsumer(RecordAggregate.RecordVisitor visitor,int kind){
        this.kind=kind;
        this.visitor=visitor;
    }

    @Override
    public final void accept(Object p) {
        Record rec;
        if (this.kind!=0) {
            rec = (Record)p;
        }else{
            rec = (DVRecord)p;
        }
        visitor.visitRecord(rec);
    }
}
