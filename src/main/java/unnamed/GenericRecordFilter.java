package unnamed;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class GenericRecordFilter implements Predicate {
    public final int kind;
    public final GenericRecordJsonWriter writer;

    public GenericRecordFilter(GenericRecordJsonWriter genericRecordJsonWriter, int i) {
        this.kind = i;
        this.writer = genericRecordJsonWriter;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        GenericRecordJsonWriter genericRecordJsonWriter = this.writer;
        switch (i) {
            case 0:
                return GenericRecordJsonWriter.c(genericRecordJsonWriter, (Map.Entry) obj);
            default:
                return GenericRecordJsonWriter.b(genericRecordJsonWriter, (GenericRecord) obj);
        }
    }
}
