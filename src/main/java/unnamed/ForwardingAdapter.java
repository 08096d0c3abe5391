/*
 * One object serves four unrelated callback interfaces. Each method casts owner and delegate to
 * the types its interface expects, and only onImageAvailable also consults kind. An instance
 * therefore works only through the interface whose types it was built with; any other call fails
 * with ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;

import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFSignatureLine;
import org.apache.xmlbeans.SchemaType;

public final class ForwardingAdapter implements Config.OptionMatcher, ResultSource, ImageReaderProxy.OnImageAvailableListener, StoreTask {
    public final int kind;
    public final Object owner;
    public final Object delegate;

    public ForwardingAdapter(int ix, Object o, Object o2) {
        this.kind=ix;
        this.owner=o;
        this.delegate=o2;
    }

    @Override // unnamed.ResultSource
    public int readChars() {
        CharReader reader = (CharReader)this.owner;
        char[] chars = (char[])this.delegate;
        // Fills the whole char array from the reader's source; a null array is passed with length
        // 0.
        return reader.source.read(chars, 0, chars == null ? 0 : chars.length);
    }

    @Override // unnamed.StoreTask
    public Object parse(XmlDocumentStore tl) {
        SaveOptions saveOptions = (SaveOptions)this.owner;
        SchemaType schemaType = (SchemaType)this.delegate;
        StoreCursor cursor = tl.tempCursor();
        SaveOptions saveOptions2 = saveOptions;
        if (saveOptions == null) {
            saveOptions2 = SaveOptions.DEFAULT;
        }
        // Type precedence: the DOCUMENT_TYPE option, then the delegate type, then
        // TypedXmlObject.DEFAULT_TYPE.
        SchemaType schemaType2 = (SchemaType)saveOptions2.options.get(SaveOption.DOCUMENT_TYPE);
        if (schemaType2 == null) {
            schemaType2 = schemaType == null ? TypedXmlObject.DEFAULT_TYPE : schemaType;
        }
        // A document type gets a fresh document node to stand on; any other type gets a plain
        // root.
        if (((TypeDetails)schemaType2).documentType) {
            cursor.moveTo(StoreCursor.newDocument(cursor.store, false), 0);
        } else {
            cursor.createRoot();
        }
        cursor.setType(schemaType2, true);
        // The typed object is taken from the node before the temporary cursor is released.
        TypedXmlObject result = (TypedXmlObject) cursor.node.getUserObject();
        cursor.release();
        return result;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Kind 2 hands the owner over as a NoMetadataImageReader; every other kind hands it over
        // as a SafeCloseImageReaderProxy.
        switch (this.kind) {
            case 2:
                // The listener is told about the wrapping reader, not the wrapped one.
                ((ImageReaderProxy.OnImageAvailableListener) this.delegate).onImageAvailable((NoMetadataImageReader)this.owner);
                return;
            default:
                ((ImageReaderProxy.OnImageAvailableListener) this.delegate).onImageAvailable((SafeCloseImageReaderProxy)this.owner);
                return;
        }
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(Config.Option option) {
        // Copies the option, with its priority, from the config into the builder.
        Config config = (Config)this.delegate;
        ((CaptureRequestOptions.Builder)this.owner).getMutableConfig().insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
        // Returning true lets the matcher go on to the remaining options, so every matched option
        // is copied.
        return true;
    }
}
