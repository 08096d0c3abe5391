/*
 * Replays an XmlCursor's content as SAX events during construction: startDocument, then
 * StaxReader.process until it returns false, then endDocument. Each write callback from the save
 * loop maps one node to ContentHandler or LexicalHandler calls. A SAXException raised inside a
 * callback is wrapped in the unchecked SaxExceptionWrapper so it can pass through process(). The
 * constructor unwraps it and rethrows it. The attribute list and char buffer are reused across
 * callbacks.
 */
package unnamed;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;

public final class SaxEventWriter extends StaxReader {
    public char[] charBuffer;
    public final ContentHandler contentHandler;
    public final LexicalHandler lexicalHandler;
    public final boolean addNamespaceAttrs;
    public final AttributesImpl attributes;

    public SaxEventWriter(XmlCursor xmlCursor, SaveOptions saveOptions, ContentHandler contentHandler2, LexicalHandler lexicalHandler2) throws SAXException {
        super(xmlCursor, saveOptions);
        this.contentHandler = contentHandler2;
        this.lexicalHandler = lexicalHandler2;
        this.attributes = new AttributesImpl();
        // Namespace declarations are also added as attributes unless the save options contain
        // SAVE_SAX_NO_NSDECLS_IN_ATTRIBUTES.
        this.addNamespaceAttrs = !saveOptions.options.containsKey(SaveOptionKey.SAVE_SAX_NO_NSDECLS_IN_ATTRIBUTES);
        contentHandler2.startDocument();
        try {
            while (process()) {
            }
        } catch (SaxExceptionWrapper e) {
            // Unwrap the SAX exception carried out of the save loop
            throw e.saxException;
        }
        // Reached only when the loop ends normally; after a wrapped failure the handler never
        // receives endDocument.
        this.contentHandler.endDocument();
    }

    /**
     * Without a lexical handler the doctype is skipped. With one, startDTD and endDTD are sent
     * back to back, with no declarations between them.
     */
    @Override
    public final void writeDoctype(String str, String str2, String str3) {
        if (this.lexicalHandler != null) {
            try {
                this.lexicalHandler.startDTD(str, str2, str3);
                this.lexicalHandler.endDTD();
            } catch (SAXException e) {
                throw new SaxExceptionWrapper(e);
            }
        }
    }

    /**
     * Events go to the handlers as soon as they are produced, so nothing is held back to flush.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final boolean writeStartElement(SaveCursor cursor, ArrayList arrayList, ArrayList arrayList2) {
        // The shared attribute list is cleared so no attributes carry over from the previous
        // element.
        this.attributes.clear();
        // namespacesFirst decides whether namespace-declaration attributes go before or after the
        // ordinary ones. The prefix-mapping events precede startElement in both cases.
        boolean z = this.namespacesFirst;
        if (z) {
            this.startPrefixMappings();
        }
        // Attribute names and values are paired by index, and each is typed CDATA.
        for (int i = 0; i < arrayList.size(); i++) {
            QName qName = (QName) arrayList.get(i);
            this.attributes.addAttribute(qName.getNamespaceURI(), qName.getLocalPart(), this.qualifiedName(qName), "CDATA", (String) arrayList2.get(i));
        }
        if (!z) {
            this.startPrefixMappings();
        }
        QName qName2 = cursor.getName();
        try {
            this.contentHandler.startElement(qName2.getNamespaceURI(), qName2.getLocalPart(), this.qualifiedName(qName2), this.attributes);
            return false;
        } catch (SAXException e) {
            throw new SaxExceptionWrapper(e);
        }
    }

    @Override
    public final void writeEndElement(SaveCursor cursor) {
        ContentHandler contentHandler2 = this.contentHandler;
        QName qName = cursor.getName();
        try {
            contentHandler2.endElement(qName.getNamespaceURI(), qName.getLocalPart(), this.qualifiedName(qName));
            // After endElement, endPrefixMapping is sent for every namespace mapping on the
            // element.
            this.iterateMappings();
            while (hasMapping()) {
                String prefix = this.mappingPrefix();
                ContentHandler contentHandler3 = this.contentHandler;
                contentHandler3.endPrefixMapping(prefix);
                nextMapping();
            }
        } catch (SAXException e) {
            throw new SaxExceptionWrapper(e);
        }
    }

    @Override
    public final void writeCharacters(SaveCursor cursor) {
        Object c = cursor.getChars();
        try {
            ContentHandler contentHandler2 = this.contentHandler;
            // Text already in a char array is passed to the handler directly, without copying.
            boolean z = c instanceof char[];
            if (z) {
                contentHandler2.characters((char[]) c, cursor.offset, cursor.length);
                return;
            }
            // The 1024-char buffer is created on first need and shared with writeComment.
            if (this.charBuffer == null) {
                this.charBuffer = new char[1024];
            }
            // Copy non-array text through the buffer in chunks
            while (cursor.length > 0) {
                // The cursor's offset and length advance as the text is sent. 2500 characters go
                // out as chunks of 1024, 1024 and 452.
                int min = Math.min(this.charBuffer.length, cursor.length);
                TextBuilder.copyInto(this.charBuffer, 0, c, cursor.offset, min);
                this.contentHandler.characters(this.charBuffer, 0, min);
                cursor.offset += min;
                cursor.length -= min;
            }
        } catch (SAXException e) {
            throw new SaxExceptionWrapper(e);
        }
    }

    @Override
    public final void writeComment(SaveCursor cursor) {
        LexicalHandler lexicalHandler2 = this.lexicalHandler;
        if (lexicalHandler2 != null) {
            // push and next move to the comment's text; pop below puts the cursor back on the
            // comment node.
            cursor.push();
            cursor.next();
            try {
                if (!cursor.isText()) {
                    // A comment with no text node is reported as an empty comment with a null
                    // array and zero length.
                    lexicalHandler2.comment(null, 0, 0);
                } else {
                    Object c = cursor.getChars();
                    if (c instanceof char[]) {
                        lexicalHandler2.comment((char[]) c, cursor.offset, cursor.length);
                    } else {
                        char[] cArr = this.charBuffer;
                        // A comment goes to the handler in one call, so the buffer grows to at
                        // least its length: 3000 characters allocate 3000, while a missing buffer
                        // with 500 gets 1024.
                        if (cArr == null || cArr.length < cursor.length) {
                            this.charBuffer = new char[Math.max(1024, cursor.length)];
                        }
                        TextBuilder.copyInto(this.charBuffer, 0, c, cursor.offset, cursor.length);
                        lexicalHandler2.comment(this.charBuffer, 0, cursor.length);
                    }
                }
            } catch (SAXException e) {
                throw new SaxExceptionWrapper(e);
            }
            cursor.pop();
        }
    }

    @Override
    public final void writeProcessingInstruction(SaveCursor cursor) {
        cursor.push();
        cursor.next();
        // The text is read from the next position, and the cursor is restored before the target
        // name is taken from the instruction node's local part.
        String text = TextBuilder.toText(cursor.getChars(), cursor.offset, cursor.length);
        cursor.pop();
        try {
            this.contentHandler.processingInstruction(cursor.getName().getLocalPart(), text);
        } catch (SAXException e) {
            throw new SaxExceptionWrapper(e);
        }
    }

    public final void startPrefixMappings() {
        iterateMappings();
        while (hasMapping()) {
            String prefix = mappingPrefix();
            String uri = mappingUri();
            try {
                this.contentHandler.startPrefixMapping(prefix, uri);
            } catch (SAXException e) {
                throw new SaxExceptionWrapper(e);
            }
            // Only when addNamespaceAttrs is set is each declaration also added to the element's
            // attributes, typed CDATA with the URI as value.
            if (this.addNamespaceAttrs) {
                AttributesImpl attributesImpl = this.attributes;
                if (prefix == null || prefix.length() == 0) {
                    attributesImpl.addAttribute("", "", "", "CDATA", uri);
                } else {
                    attributesImpl.addAttribute("", prefix, "".concat(prefix), "CDATA", uri);
                }
            }
            nextMapping();
        }
    }

    public final String qualifiedName(QName qName) {
        String namespaceURI = qName.getNamespaceURI();
        String localPart = qName.getLocalPart();
        // A name without a namespace, or whose URI maps to an empty prefix, uses its local part
        // alone. Otherwise the prefix from uriToPrefix is joined to the local part with a colon.
        if (namespaceURI.length() != 0) {
            String str = (String) this.uriToPrefix.get(namespaceURI);
            if (str.length() != 0) {
                return HtmlBuilderUtils.concat(str, ":", localPart);
            }
        }
        return localPart;
    }
}
