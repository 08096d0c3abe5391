/*
 * A BiConsumer that applies each key and value pair to one stored target, with kind picking the
 * action. Kind 1 adds a text attribute over the whole AttributedString, kind 2 declares an XML
 * namespace prefix on an Element, and any other kind sets an HTTP request header on the
 * connection.
 */
package unnamed;

import java.awt.font.TextAttribute;
import java.net.HttpURLConnection;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.apache.poi.poifs.crypt.dsig.SignatureMarshalDefaultListener;
import org.apache.poi.sl.draw.DrawTextParagraph;
import org.w3c.dom.Element;

public final class TargetConsumer implements BiConsumer {
    public final int kind;
    public final Object target;
    public TargetConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void accept(Object key, Object value) {
        int i=this.kind;
        Object target = this.target;
        switch(i){
            case 1:
                ((AttributedString)target).addAttribute((TextAttribute) key, value);
                return;
            case 2:
                // The declaration is skipped when the URI already matches the parent's namespace
                // URI; a null key produces the default xmlns declaration, any other key produces
                // xmlns:key.
                if (!((String)value).equals(((Element)target).getParentNode().getNamespaceURI())) ((Element)target).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns" + (key == null ? "" : ":" + key), (String)value);
                return;
            default:
                ((HttpURLConnection)target).setRequestProperty((String)key, (String)value);
        }
    }
}
