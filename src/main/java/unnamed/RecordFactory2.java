/*
 * Builds one HSSF record from a RecordInputStream, choosing the record class by the small integer
 * code fixed at construction. Each instance is a RecordConstructor bound to one code, so the same
 * object can be reused to parse every record of its kind. apply reads the record body from the
 * stream it is given and returns the new record.
 */
package unnamed;

import org.apache.poi.hssf.record.CFHeaderRecord;
import org.apache.poi.hssf.record.CFRuleRecord;
import org.apache.poi.hssf.record.DSFRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.DrawingGroupRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.InterfaceEndRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.IterationRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.ProtectionRev4Record;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RefreshAllRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.TabIdRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.UserSViewEnd;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;

public final class RecordFactory2 implements HSSFRecordTypes.RecordConstructor {
	/**
	 * Selector code that apply compares against its switch cases; because it is final, an instance
	 * always builds the same record type.
	 */
	public final int recordId;
	
	public RecordFactory2(int recordId) {
		this.recordId = recordId;
	}
	
	/**
	 * How much of the stream is consumed is left to each record's constructor; this method only
	 * dispatches.
	 */
	@Override
	public final Record apply(RecordInputStream inputStream) {
		// Each case returns at once, so no case falls through to the next; for example, recordId 5
		// yields a DrawingGroupRecord and 28 yields a HyperlinkRecord.
		switch (recordId) {
			case 0:
				return new InterfaceHdrRecord(inputStream);
			case 1:
				return new RKRecord(inputStream);
			case 2:
				// This kind is built through a static create factory rather than a constructor,
				// unlike the other cases.
				return InterfaceEndRecord.create(inputStream);
			case 3:
				return new ViewSourceRecord(inputStream);
			case 4:
				return new MergeCellsRecord(inputStream);
			case 5:
				return new DrawingGroupRecord(inputStream);
			case 6:
				return new DrawingRecord(inputStream);
			case 7:
				return new DrawingSelectionRecord(inputStream);
			case 8:
				return new SSTRecord(inputStream);
			case 9:
				return new DeltaRecord(inputStream);
			case 10:
				return new LabelSSTRecord(inputStream);
			case 11:
				return new ExtSSTRecord(inputStream);
			case 12:
				return new StyleRecord(inputStream);
			case 13:
				return new ExtendedPivotTableViewFieldsRecord(inputStream);
			case 14:
				return new TabIdRecord(inputStream);
			case 15:
				return new UseSelFSRecord(inputStream);
			case 16:
				return new DSFRecord(inputStream);
			case 17:
				return new UserSViewBegin(inputStream);
			case 18:
				return new UserSViewEnd(inputStream);
			case 19:
				return new SupBookRecord(inputStream);
			case 20:
				return new ProtectionRev4Record(inputStream);
			case 21:
				return new IterationRecord(inputStream);
			case 22:
				return new CFHeaderRecord(inputStream);
			case 23:
				return new FormatRecord(inputStream);
			case 24:
				return new CFRuleRecord(inputStream);
			case 25:
				return new DVALRecord(inputStream);
			case 26:
				return new TextObjectRecord(inputStream);
			case 27:
				return new RefreshAllRecord(inputStream);
			case 28:
				return new HyperlinkRecord(inputStream);
		}
		// Reached for any code outside 0 to 28, such as 29 or -1, so an unmatched code still reads
		// the stream as a PasswordRev4Record instead of throwing.
		return new PasswordRev4Record(inputStream);
	}

}
