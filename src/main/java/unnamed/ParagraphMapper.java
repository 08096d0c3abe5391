package unnamed;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;

public final class ParagraphMapper implements Function<Object, Object> {

    public final int selector;
    public final XWPFParagraph xwpfParagraph;

    public ParagraphMapper(XWPFParagraph xwpfParagraph, int selector) {
        this.selector = selector;
        this.xwpfParagraph = xwpfParagraph;
    }

    @Override
    public final Object apply(Object o) {
        // Selectors 0 and 1 choose their calls; any other value uses the third. The argument must
        // be a CloseableSink, or the cast throws.
        return switch (selector) {
            case 0 -> XWPFParagraph.b(xwpfParagraph, (CloseableSink) o);
            case 1 -> XWPFParagraph.c(xwpfParagraph, (CloseableSink) o);
            default -> XWPFParagraph.d(xwpfParagraph, (CloseableSink) o);
        };
    }
}
