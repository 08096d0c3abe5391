/*
 * Static helpers that create, consume and transform Kotlin sequences. They wrap iterators, build
 * generated or mapped sequences, and drain sequences into a string, a list or a first element.
 * Several helpers reject a null argument up front by calling getClass, which throws
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;

public abstract class SequenceUtils extends SequenceUtilsBase {
    public static Sequence fromIterator(Iterator iterator) {
        iterator.getClass();
        return new OnceSequence(new SequenceSource(iterator, 2));
    }

    /**
     * Returns null both for an empty sequence and for a first element that is itself null.
     */
    public static Object firstOrNull(GeneratedSequence sequence) {
        GeneratedIterator iterator = new GeneratedIterator(sequence);
        if (!iterator.hasNext()) {
            return null;
        }
        return iterator.next();
    }

    /**
     * A null seed yields the shared empty sequence; otherwise the seed and function1 drive a
     * GeneratedSequence.
     */
    public static Sequence ofNullable(Object obj, Function1 function1) {
        function1.getClass();
        if (obj == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratedSequence(new DispatchedInvoker(obj, 10), function1);
    }

    public static String joinToString(Sequence sequence, String separator) {
        // Appendable.append declares IOException, which a StringBuilder never throws
        try {
            sequence.getClass();
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            int count = 0;
            for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                Object next = iterator.next();
                // The separator goes before every element but the first, so a, b, c with separator
                // - give a-b-c.
                if (++count > 1) {
                    ((Appendable) sb).append((CharSequence) separator);
                }
                ConnectionUtils.appendElement(sb, next, null);
            }
            ((Appendable) sb).append((CharSequence) "");
            return sb.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static GeneratedSequence mapNotNull(Sequence sequence, Function1 function1) {
        function1.getClass();
        return new GeneratedSequence(new MappedSequence(sequence, function1, 1), new SelectorFunction(11));
    }

    /**
     * An empty sequence gives EmptyValueList.INSTANCE and a single element goes through
     * ListFactory.single. Only two or more elements build an ArrayList, so the returned list type
     * depends on the count.
     */
    public static List toList(Sequence sequence) {
        sequence.getClass();
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyValueList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ListFactory.single(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is rethrown as is.
     * The method never returns normally, and its RuntimeException return type lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
