package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.compose.foundation.text2.SecureTextFieldController;
import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.compose.runtime.State;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFSimpleShape;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.DeferredSXSSFWorkbook;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * Single adapter for many callback interfaces. Methods that switch on kind choose a branch by it,
 * and target must match the type the chosen branch casts to, or a ClassCastException follows.
 */
public final class ListenerAdapter implements ValueConsumer, RotationProvider.Listener, POIFSWriterListener, SXSSFWorkbook.ISheetInjector, BinaryWritable, ImageAnalysis.Analyzer, RecordAggregate.RecordVisitor, ResultSource, ImageReaderProxy.OnImageAvailableListener, AsyncFunction, ParagraphFetcher, CodepointTransformation, SurfaceRequest.TransformationInfoListener, EventListener.Factory, TaskFactory, FillStyle, ParagraphPropertyFetcher.ParaPropFetcher, XSSFPivotTable.PivotTableReferenceConfigurator {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        // The function is read from the State on every call, so the current value receives the
        // item, not the one present at construction.
        State state = (State) this.target;
        ((Function1) state.getValue()).invoke(obj);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void analyze(ImageProxy imageProxy) {
        ImageAnalysis.b((ImageAnalysis.Analyzer) this.target, imageProxy);
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public CameraFuture apply(Object obj) {
        return ProcessCameraProvider.a((CameraX) this.target, (Void) obj);
    }

    @Override
    public int read() {
        int refill;
        CharSourceReader charSourceReader = (CharSourceReader) this.target;
        charSourceReader.getClass();
        // Keeps refilling until at least one char is available or the source reports it has no
        // more.
        do {
            refill = charSourceReader.refill();
            if (refill >= 1) {
                break;
            }
        } while (charSourceReader.hasMore());
        // A final refill of 0 is treated as end of stream.
        if (refill == 0) {
            return -1;
        }
        char[] cArr = charSourceReader.chars;
        int i2 = charSourceReader.pos;
        char c = cArr[i2];
        // The buffer is circular, so pos wraps: with length 8, pos 7 moves to 0. count is the
        // running total of chars read.
        charSourceReader.pos = (i2 + 1) % cArr.length;
        charSourceReader.count++;
        return c;
    }

    @Override // unnamed.TaskFactory
    public SqliteOpenHelper createDatabase(TaskParams taskParams) {
        Context context = (Context) this.target;
        String str = (String) taskParams.databaseName;
        OpenHelperCallback openHelperCallback = (OpenHelperCallback) taskParams.callback;
        openHelperCallback.getClass();
        // A null or empty name is logged and answered with null rather than an exception, so
        // callers must handle a null helper.
        if (str == null || str.length() == 0) {
            Logger.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new FrameworkOpenHelper(context, str, openHelperCallback, true, true);
    }

    @Override // org.apache.poi.xssf.usermodel.XSSFPivotTable.PivotTableReferenceConfigurator
    public void configureReference(PivotTableReference pivotTableReference) {
        // Kind 21 expects a Name target and kind 22 a Table. Any other kind expects an
        // AreaReference.
        switch (this.kind) {
            case 21:
                XSSFSheet.h((Name) this.target);
                return;
            case 22:
                XSSFSheet.j((Table) this.target);
                return;
            default:
                XSSFSheet.c((AreaReference) this.target);
                return;
        }
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public Object createDocument(XmlDocumentStore xmlDocumentStore) {
        SaveOptions saveOptions = (SaveOptions) this.target;
        XmlDocument xmlDocumentImpl = new XmlDocumentImpl();
        // The locale flag is set on a new SaveOptions built from the target, not on the target
        // itself.
        SaveOptions saveOptions2 = new SaveOptions(saveOptions);
        saveOptions2.setOption(SaveOption.LOAD_USE_LOCALE_CHAR_UTIL, true);
        xmlDocumentImpl.load(xmlDocumentStore, saveOptions2);
        return xmlDocumentImpl;
    }

    @Override // org.apache.poi.xslf.model.ParagraphPropertyFetcher.ParaPropFetcher
    public void fetch(ParagraphProperties paragraphProperties, Consumer consumer) {
        // Kind 19 expects an XSLFTextParagraph target; any other kind expects a Function.
        switch (this.kind) {
            case 19:
                XSLFTextParagraph.B((XSLFTextParagraph) this.target, consumer);
                return;
            default:
                XSLFTextParagraph.r((Function) this.target, consumer);
                return;
        }
    }

    @Override // unnamed.ResultSource
    public Object get() {
        // Kind 4 gives a File's absolute path and kind 24 a PackageEntry name. Kind 5 expects a
        // CellValueRecordInterface; any other kind expects a PackagePartName.
        switch (this.kind) {
            case 4:
                return ((File) this.target).getAbsolutePath();
            case 5:
                return HSSFSheet.c((CellValueRecordInterface) this.target);
            case 24:
                return ((PackageEntry) this.target).getName();
            default:
                return ZipPackage.a((PackagePartName) this.target);
        }
    }

    @Override // org.apache.poi.sl.usermodel.FillStyle
    public PaintStyle getPaint() {
        return ((XSLFSimpleShape) this.target).getFillPaint();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        MetadataImageReader.b((MetadataImageReader) this.target, imageReaderProxy);
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public void onRotationChanged(int i) {
        CameraController.b((CameraController) this.target, i);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.b((Map) this.target, transformationInfo);
    }

    @Override // org.apache.poi.poifs.filesystem.POIFSWriterListener
    public void processPOIFSWriterEvent(POIFSWriterEvent pOIFSWriterEvent) {
        ChunkedCipherOutputStream.a((ChunkedCipherOutputStream) this.target, pOIFSWriterEvent);
    }

    @Override // androidx.compose.foundation.text2.input.CodepointTransformation
    public int transform(int i, int i2) {
        return SecureTextFieldController.a((SecureTextFieldController) this.target, i, i2);
    }

    @Override // org.apache.poi.hssf.record.aggregates.RecordAggregate.RecordVisitor
    public void visitRecord(Record record) {
        ((List) this.target).add(record);
    }

    @Override // org.apache.poi.xssf.streaming.SXSSFWorkbook.ISheetInjector
    public void writeSheetData(OutputStream outputStream) throws IOException {
        // Kind 3 expects a DeferredSXSSFSheet; any other kind expects an SXSSFSheet.
        switch (this.kind) {
            case 3:
                DeferredSXSSFWorkbook.d((DeferredSXSSFSheet) this.target, outputStream);
                return;
            default:
                SXSSFWorkbook.c((SXSSFSheet) this.target, outputStream);
                return;
        }
    }

    /**
     * schemaType is not stored. Only saveOptions is kept, under kind 9, and createDocument reads
     * it as a SaveOptions.
     */
    public ListenerAdapter(SchemaType schemaType, SaveOptions saveOptions) {
        this.kind = 9;
        this.target = saveOptions;
    }
}
