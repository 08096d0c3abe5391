/*
 * One callback object that stands in for many single-method interfaces: the constructor stores a
 * kind number and a target, and each method casts the target to the type it needs and delegates to
 * it. Methods shared by several uses (configureReference, get, writeSheetData) switch on kind to
 * pick a branch. Whoever builds an instance must pair the kind and target with the method that
 * will be called, because a mismatched target fails with a ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.util.OutConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.EventListener;

import com.google.common.util.concurrent.ListenableFuture;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.logging.log4j.message.SimpleMessage;

import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.openxml4j.opc.internal.ZipHelper;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFSimpleShape;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.DeferredSXSSFWorkbook;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import org.apache.xmlbeans.SchemaType;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;
import kotlin.jvm.functions.Function1;

public final class ListenerAdapter implements ValueConsumer, RotationProvider.Listener, POIFSWriterListener, BinaryWritable, ImageAnalysis.Analyzer, RecordAggregate.RecordVisitor, ResultSource, ImageReaderProxy.OnImageAvailableListener, AsyncFunction, ParagraphFetcher, CodepointTransformation, SurfaceRequest.TransformationInfoListener, EventListener.Factory, TaskFactory, FillStyle, ParagraphPropertyFetcher.ParaPropFetcher {
    public final int kind;
    public final Object target;

    /**
     * The kind only matters to the switching methods. The target's runtime type must fit whichever
     * method will be called.
     */
    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        // The State is read on every call, so if it later holds a different function, the next
        // value goes to that function.
        State state = (State) this.target;
        ((Function1) state.getValue()).invoke(obj);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void analyze(ImageProxy imageProxy) {
        ((ImageAnalysis.Analyzer) this.target).analyze(imageProxy);
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public ListenableFuture apply(Object obj) {
        // The incoming value is ignored. Chaining through this function makes the next step wait
        // on CameraX initialization.
        return ((CameraX) this.target).getInitializeFuture();
    }

    @Override
    public int read() {
        int refill;
        CharSourceReader charSourceReader = (CharSourceReader) this.target;
        // Throws NullPointerException at once if no reader was supplied.
        charSourceReader.getClass();
        do {
            // Calls refill until it reports at least one char or the source says there is no more.
            refill = charSourceReader.refill();
            if (refill >= 1) {
                break;
            }
        } while (charSourceReader.hasMore());
        // A result of exactly 0 after the loop means end of input and gives -1.
        if (refill == 0) {
            return -1;
        }
        char[] cArr = charSourceReader.chars;
        int i2 = charSourceReader.pos;
        char c = cArr[i2];
        // The buffer is circular: with length 8 and pos 7, pos wraps to 0. count tallies every
        // char handed out.
        charSourceReader.pos = (i2 + 1) % cArr.length;
        charSourceReader.count++;
        return c;
    }

    @Override // unnamed.TaskFactory
    public SupportSQLiteOpenHelper createDatabase(TaskParams taskParams) {
        Context context = (Context) this.target;
        String str = (String) taskParams.databaseName;
        OpenHelperCallback openHelperCallback = (OpenHelperCallback) taskParams.callback;
        openHelperCallback.getClass();
        // The name may be neither null nor empty. A failure is reported through
        // Logger.illegalArgument, and null is returned if that call returns.
        if (str == null || str.length() == 0) {
            Logger.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new FrameworkOpenHelper(context, str, openHelperCallback, true, true);
    }

    // XSSFPivotTable.PivotTableReferenceConfigurator is protected in POI, so this is no longer its override.
    public void configureReference(CTWorksheetSource pivotTableReference) {
        switch (this.kind) {
            case 21:
                // Kind 21 points the pivot source at a defined name, and kind 22 at a table's
                // name. Any other kind expects an AreaReference.
                pivotTableReference.setName(((Name) this.target).getNameName());
                return;
            case 22:
                pivotTableReference.setName(((Table) this.target).getName());
                return;
            default:
                // The source range as first:last cell, without sheet name or '$'.
                AreaReference area = (AreaReference) this.target;
                String[] first = area.getFirstCell().getCellRefParts();
                String[] last = area.getLastCell().getCellRefParts();
                // getCellRefParts gives sheet, row and column, so the area A1:C5 becomes "A1:C5",
                // with column letters first.
                pivotTableReference.setRef(first[2] + first[1] + ':' + last[2] + last[1]);
                return;
        }
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // Every call gets the same shared listener; the call itself is ignored.
        return (EventListener) this.target;
    }

    @Override
    public Object createDocument(XmlDocumentStore xmlDocumentStore) {
        SaveOptions saveOptions = (SaveOptions) this.target;
        XmlDocument xmlDocumentImpl = new XmlDocumentImpl();
        // The locale flag is set on a new SaveOptions built from the stored one, not on the stored
        // object, before the document loads.
        SaveOptions saveOptions2 = new SaveOptions(saveOptions);
        saveOptions2.setOption(SaveOption.LOAD_USE_LOCALE_CHAR_UTIL, true);
        xmlDocumentImpl.load(xmlDocumentStore, saveOptions2);
        return xmlDocumentImpl;
    }

    @Override // org.apache.poi.xslf.model.ParagraphPropertyFetcher.ParaPropFetcher
    public void fetch(CTTextParagraphProperties paragraphProperties, Consumer consumer) {
        switch (this.kind) {
            case 19:
                Logger.throwUnsupported("XSLFTextParagraph's property fetchers are private in POI 5.3.0");
                return;
            default:
                Logger.throwUnsupported("XSLFTextParagraph.fetchSpacing is private in POI 5.3.0");
                return;
        }
    }

    @Override // unnamed.ResultSource
    public Object get() {
        // Kind 4 gives a file's absolute path and kind 24 a zip entry's name. Kind 5 logs a record
        // by its sid in hex, so sid 515 reads "record id = 203", and falls back to the record's
        // string form otherwise. Any other kind names an OPC part by its zip item name.
        switch (this.kind) {
            case 4:
                return ((File) this.target).getAbsolutePath();
            case 5:
                return new SimpleMessage((CellValueRecordInterface) this.target instanceof Record ? "record id = " + Integer.toHexString(((Record) this.target).getSid()) : "record = " + this.target);
            case 24:
                return ((ZipArchiveEntry) this.target).getName();
            default:
                return new SimpleMessage("Save part '" + ZipHelper.getZipItemNameFromOPCName(((PackagePartName) this.target).getName()) + "'");
        }
    }

    @Override // org.apache.poi.sl.usermodel.FillStyle
    public PaintStyle getPaint() {
        // The shape's fill style is looked up on every call, so later fill changes show through.
        return ((XSLFSimpleShape) this.target).getFillStyle().getPaint();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        Logger.throwUnsupported("MetadataImageReader's image counting is private in CameraX 1.5.3");
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public void onRotationChanged(int i) {
        Logger.throwUnsupported("CameraController's use cases are not accessible in CameraX 1.5.3");
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Each output edge gets the input rotation less its own, mirrored outputs turning the other way.
        for (Object o : ((Map) this.target).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            OutConfig outConfig = (OutConfig) entry.getKey();
            // Worked example: input 90 and output 270 give -180, which within360 turns into 180. A
            // mirrored output at 0 turns 90 into -90, which becomes 270.
            int rotation = transformationInfo.getRotationDegrees() - outConfig.getRotationDegrees();
            if (outConfig.isMirroring()) {
                rotation = -rotation;
            }
            ((SurfaceEdge) entry.getValue()).updateTransformation(TransformUtils.within360(rotation), -1);
        }
    }

    @Override // org.apache.poi.poifs.filesystem.POIFSWriterListener
    public void processPOIFSWriterEvent(POIFSWriterEvent pOIFSWriterEvent) {
        Logger.throwUnsupported("ChunkedCipherOutputStream.processPOIFSWriterEvent is private in POI 5.3.0");
    }

    @Override // androidx.compose.foundation.text2.input.CodepointTransformation
    public int transform(int i, int i2) {
        // Reads the controller's current transformation at every call rather than keeping one.
        return ((SecureTextFieldController) this.target).getCodepointTransformation().transform(i, i2);
    }

    @Override // org.apache.poi.hssf.record.aggregates.RecordAggregate.RecordVisitor
    public void visitRecord(Record record) {
        ((List) this.target).add(record);
    }

    // SXSSFWorkbook.ISheetInjector is protected in POI, so this is no longer its override.
    public void writeSheetData(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            case 3:
                ((DeferredSXSSFSheet) this.target).writeRows(outputStream);
                return;
            default:
                // The input stream is closed even if the copy fails. The output stream is left
                // open for the caller.
                try (InputStream in = ((SXSSFSheet) this.target).getWorksheetXMLInputStream()) {
                    IOUtils.copy(in, outputStream);
                }
                return;
        }
    }

    /**
     * Sets kind 9 and keeps the save options as the target that createDocument reads.
     */
    public ListenerAdapter(SchemaType schemaType, SaveOptions saveOptions) {
        this.kind = 9;
        this.target = saveOptions;
    }
}
