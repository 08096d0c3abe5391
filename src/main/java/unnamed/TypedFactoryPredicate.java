/*
 * Tests whether a provider's runtime class is the held type or a subtype of it. kind chooses the
 * interface the argument is cast to: 0 for an extractor provider, 1 for a slide show provider, and
 * any other value for a workbook provider.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class TypedFactoryPredicate implements Predicate {
    public final int kind;
    public final Class type;

    public TypedFactoryPredicate(Class type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // An argument of the wrong interface throws ClassCastException, and null throws
        // NullPointerException from getClass.
        switch (this.kind) {
            case 0:
                return this.type.isAssignableFrom(((ExtractorProvider)obj).getClass());
            case 1:
                return this.type.isAssignableFrom(((SlideShowProvider)obj).getClass());
            default:
                return this.type.isAssignableFrom(((WorkbookProvider)obj).getClass());
        }
    }
}
