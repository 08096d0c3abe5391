package unnamed;

import java.util.function.Consumer;

import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;

public final class TextRunPropFetcher implements CharacterPropertyFetcher.CharPropFetcher {
    public final int kind;
    public final XSLFTextShape shape;
    public final boolean flag;

    public TextRunPropFetcher(XSLFTextShape shape, boolean flag, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.flag = flag;
    }

    /**
     * Kind 0 uses XSLFTextRun.b and every other kind uses XSLFTextRun.f. The textProperties
     * argument is ignored.
     */
    @Override // org.apache.poi.xslf.model.CharacterPropertyFetcher.CharPropFetcher
    public final void fetch(TextProperties textProperties, Consumer consumer) {
        switch (this.kind) {
            case 0:
                XSLFTextRun.b(this.shape, this.flag, consumer);
                break;
            default:
                XSLFTextRun.f(this.shape, this.flag, consumer);
                break;
        }
    }
}
