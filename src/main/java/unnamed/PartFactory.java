/*
 * One class serves several unrelated factory interfaces, and the int type given at construction
 * selects which part the two init methods build. createPrimitive turns serialized key data for the
 * XChaCha20Poly1305 type URL into a key object, createInputStream exposes the start of a byte
 * array as a stream, filter leaves text untransformed, and parse extracts a picture from a group
 * shape. The static helpers build a message and throw, so callers can end a branch with a single
 * call.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xdgf.usermodel.XDGFMasterContents;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFPages;
import org.apache.poi.xslf.usermodel.XSLFCommentAuthors;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFFontData;
import org.apache.poi.xslf.usermodel.XSLFNotes;
import org.apache.poi.xslf.usermodel.XSLFObjectData;
import org.apache.poi.xslf.usermodel.XSLFObjectShape;
import org.apache.poi.xslf.usermodel.XSLFPictureData;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.apache.poi.xslf.usermodel.XSLFSlideMaster;
import org.apache.poi.xslf.usermodel.XSLFTableStyles;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;

public final class PartFactory implements KeySerializationParser, InputStreamFactory, VisualTransformation, PrimitiveFactory, POIXMLRelation.PackagePartConstructor, XSLFShape.ReparseFactory, POIXMLRelation.NoArgConstructor {
    public final int type;

    public PartFactory(int type) {
        this.type = type;
    }

    /**
     * Only the text of e is kept; the thrown exception carries no cause.
     */
    public static void throwIllegalState(Object e) {
        throw new IllegalStateException(e.toString());
    }

    public static void throwPoiException(Object a, Object b, String type) {
        // The message is type, then a, then "': ", then b; for example type "Bad part '", a "x"
        // and b "y" give Bad part 'x': y.
        type = new StringBuilder(type).append(a).append("': ").append(b).toString();
        throw new POIXMLException(type);
    }

    public static void throwRuntime(String s1) {
        throw new RuntimeException(s1);
    }

    /**
     * The four parts are appended after the prefix in order, with no separators between them.
     */
    public static void throwIllegalStateWithParts(String prefix, Object a, Object b, Object c, Object d) {
        throw new IllegalStateException(new StringBuilder(prefix).append(a).append(b).append(c).append(d).toString());
    }

    public static void throwIllegalStateCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    @Override
    public final Primitive createPrimitive(KeyData keyData) throws GeneralSecurityException {
        // Any other type URL skips parsing entirely and ends at Logger.illegalArgument.
        boolean matches = ((String)keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        if (matches) {
            try {
                XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom((KeyProtoData)keyData.value, ExtensionRegistry.emptyRegistry());

                // Any version other than 0 throws before the prefix type is even read.
                if (keyProto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                EntryMeta entryMeta = (EntryMeta)keyData.outputPrefixType;
                OutputPrefixType variant;
                int ordinal = entryMeta.ordinal();
                // The prefix ordinal is mapped to a variant: 1 to TINK, 2 and 4 both to CRUNCHY, 3
                // to NO_PREFIX; 0 or any other ordinal throws and reports the entry's code.
                switch (ordinal) {
                    case 1: {
                        variant = OutputPrefixType.TINK_8;
                        break;
                    }

                    case 2: {
                        variant = OutputPrefixType.CRUNCHY_8;
                        break;
                    }

                    case 4: {
                        variant = OutputPrefixType.CRUNCHY_8;
                        break;
                    }

                    case 3: {
                        variant = OutputPrefixType.NO_PREFIX_8;
                        break;
                    }

                    default:
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + entryMeta.code());
                }

                // The raw key bytes go through ByteUtil.copyFrom before being wrapped, and
                // idRequirement is passed on unchanged with the chosen variant.
                byte[] rawKey = keyProto.getKeyValue().toByteArray();
                KeyBytes keyBytes = new KeyBytes(ByteUtil.copyFrom(rawKey));
                return XChaChaKey.create(variant, keyBytes, (Integer) keyData.idRequirement);
            } catch (InvalidProtocolException invalidProtocolException) {
                ThrowHelper.throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
                return null;
            }
        }
        Logger.illegalArgument("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        return null;
    }

    @Override
    public final InputStream createInputStream(int length, byte[] data) {
        try {
            UnsynchronizedByteArrayInputStream.Builder builder;
            if (false) {
                throw (IOException) null;
            }
            builder = new UnsynchronizedByteArrayInputStream.Builder();
            builder.setByteArray(data);
            builder.setOffset(0);
            // The stream covers data from offset 0 up to length; with 10 bytes and length 4 it
            // yields only the first four.
            builder.setLength(length);
            return builder.get();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        // Delegates to the library's None transformation, which returns the text unchanged with an
        // identity offset mapping.
        return VisualTransformation.Companion.getNone().filter(annotatedString);
    }

    @Override
    public POIXMLDocumentPart init(PackagePart is) throws IOException, XmlException {
        // The type selects a part class built from the given package part; any type not listed
        // here falls through to a slide master.
        switch(this.type){
        case 8:
        return new XDGFMasters(is);
        case 9:
        return new XDGFMasterContents(is);
        case 10:
        return new XDGFPages(is);
        case 11:
        return new XDGFPageContents(is);
        case 15:
        // These cases use the constructor registered on the named XSLFRelation rather than calling
        // a part constructor directly.
        return XSLFRelation.DIAGRAM_DRAWING.getPackagePartConstructor().init(is);
        case 16:
        return XSLFRelation.NOTES.getPackagePartConstructor().init(is);
        case 18:
        return new XSLFPictureData(is);
        case 20:
        return XSLFRelation.SLIDE.getPackagePartConstructor().init(is);
        case 21:
        return new XSLFSlideLayout(is);
        case 23:
        return new XSLFTableStyles(is);
        case 26:
        return new XSLFObjectData(is);
        case 28:
        return new XSLFFontData(is);
        }
        return XSLFRelation.SLIDE_MASTER.getPackagePartConstructor().init(is);
    }

    @Override
    public CTPicture parse(XMLStreamReader xmlStreamReader) throws XmlException {
        // XSLFObjectShape's fallback picture: the first picture of the parsed group shape, or null.
        CTGroupShape groupShape = CTGroupShape.Factory.parse(xmlStreamReader);
        return groupShape.sizeOfPicArray() > 0 ? groupShape.getPicArray(0) : null;
    }

    @Override
    public POIXMLDocumentPart init() {
        // The same type field picks a new empty part here; any type not listed falls through to a
        // font part.
        switch(this.type){
        case 14:
        return XSLFRelation.NOTES.getNoArgConstructor().init();
        case 17:
        return XSLFRelation.IMAGES.getNoArgConstructor().init();
        case 19:
        return XSLFRelation.SLIDE.getNoArgConstructor().init();
        case 22:
        return new XSLFTableStyles();
        case 24:
        return XSLFRelation.OLE_OBJECT.getNoArgConstructor().init();
        case 25:
        return XSLFRelation.COMMENT_AUTHORS.getNoArgConstructor().init();
        }
        return XSLFRelation.FONT.getNoArgConstructor().init();
    }
}
