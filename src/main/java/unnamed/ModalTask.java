/*
 * Holds three untyped slots (input, settings, context) and an integer mode, and reinterprets them
 * according to which interface method is called. writeOut_ saves an XML document, parse loads XML
 * into a schema-typed root, get builds a formula-evaluation log message, visitRecord moves
 * header/footer records into custom views, and write serialises encryption info. Each method casts
 * the slots to the types it expects, so the constructor arguments must match the method that will
 * be called; a mismatch fails with ClassCastException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.logging.log4j.message.SimpleMessage;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.ptg.Ptg;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.util.HexDump;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.apache.xmlbeans.SchemaType;

public final class ModalTask implements ResultSource, EncryptionRecord, RecordAggregate.RecordVisitor, ValueSupplier
{
    /**
     * Selects the branch in writeOut_, parse and write; get and visitRecord ignore it.
     */
    public final int mode;
    public final Object input;
    public final Object settings;
    public final Object context;
    
    /**
     * Note the crossed assignment: op goes to context and os_ to settings. For writeOut_, context
     * therefore holds the destination (Writer, File or OutputStream) and settings holds the
     * SaveOptions.
     */
    public ModalTask( DocumentWriter dw, Object op, SaveOptions os_, int w ) { this.mode = w; this.input = dw; this.context = op; this.settings = os_; } 
    
    /**
     * Mode 0 of parse: input must be an XMLStreamReader, settings SaveOptions and context the
     * SchemaType.
     */
    private final Object parseWith( XmlDocumentStore doc ) { return XmlDocumentStore.parseStream((XMLStreamReader)this.input,(SaveOptions)this.settings,(SchemaType)this.context,doc); }
    
    public void writeOut_()
        throws java.io.IOException
    {
        int mm = this.mode;
        Object os = this.settings;
        Object op = this.context;
        DocumentWriter dw = (DocumentWriter)this.input;
    
        // Mode 2 writes to a Writer, mode 3 to a File, and any other mode to an OutputStream.
        switch ( mm )
        {
            case 2: {
                Writer w_ = (Writer) op;
                SaveOptions os_ = (SaveOptions) os;
                
                if ( w_ != null )
                {
                    Object o0 = SaveOption.SAVE_OPTIMIZE_FOR_SPEED;
                    Object o_ = os_.values.get(o0);
                    
                    // When SAVE_OPTIMIZE_FOR_SPEED maps to true, the document streams straight to
                    // the writer. When it is absent or false, the document is pulled through a
                    // reader and copied.
                    if ( o_ != null && ((Boolean)o_) )
                    {
                        XmlCursor xc = dw.cursor;
                        // advance is called until it returns false. A StaxException is unwrapped
                        // and its cause rethrown as the IOException.
                        try { final StaxReader sm = new StaxStreamWriter(xc,w_); while ( sm.advance() ) {} }
                        catch ( StaxException se ) { throw (IOException) se.getCause(); }
                    }
                    else
                    {
                        // Copies in 8192-char chunks until read returns a negative count. The
                        // finally block marks the stream closed even when a write fails.
                        XmlReaderStream rs = new XmlReaderStream(dw.cursor,os_);
                        try { char[] c = new char[8192]; int l; while ( (l=rs.read(c)) >=0 ) { w_.write(c,0,l); } }
                        finally { rs.closed = true; }
                    }        
                }
                else
                {
                    Logger.illegalArgument("Null Writer specified"); 
                }
            };
            break;
            
            case 3: {
                File f = (File) op;
                SaveOptions os_ = (SaveOptions) os;
                // Files.newOutputStream creates the file or truncates an existing one, and
                // try-with-resources closes it after writeTo, including on failure.
                if ( f != null )
                    try ( final OutputStream os__ = Files.newOutputStream(f.toPath()) ) { dw.writeTo(os__,os_); }
                else { Logger.illegalArgument("Null file specified"); }
            };
            break;
            
            // The caller's OutputStream is not closed here; closing it stays with the caller.
            default: dw.writeTo( (OutputStream) op, (SaveOptions) os );
        }
    }
    
    /**
     * Lets checked exceptions from loading propagate to the caller.
     */
    @Override public Object parse( XmlDocumentStore xds ) throws IOException
    {
        int mm = this.mode;
        Object op = this.context;
        Object os = this.settings;
        Object inp = this.input;
        
        // Mode 5 reads a Reader, 6 a DOM Node, 7 an InputStream, 0 an XMLStreamReader, and any
        // other mode a String. The non-zero modes load, apply the SchemaType from context, take
        // the store's root and dispose the cursor.
        switch ( mm )
        {
            case 5: {
                SaveOptions os_ = (SaveOptions) os;
                Reader rx = (Reader) inp; SchemaType t0 = (SchemaType) op;
                XmlCursor xc = XmlDocumentStore.loaderFor(os_).load(xds, new InputSource(rx), os_);
                // The root is read from the cursor's store before dispose, so it is obtained while
                // the cursor is still valid.
                XmlDocumentStore.applySchema(xc,t0,os_); final XmlObject v = (XmlObject) xc.store.getRoot(); xc.dispose(); return v;
            }
            
            case 6: {
                SaveOptions os_ = (SaveOptions) os;
                Node n0 = (Node) inp; SchemaType t0 = (SchemaType) op;
                DomXmlBuilder dx = new DomXmlBuilder(xds,os_);
                xds.walk(n0,dx);
                XmlCursor xc = dx.build();
                // The DOM path applies the options explicitly before the schema because, unlike
                // the loader paths, load never received them.
                XmlDocumentStore.applyOptions(xc,os_); XmlDocumentStore.applySchema(xc,t0,os_); final XmlObject v = (XmlObject) xc.store.getRoot(); xc.dispose(); return v;
            }
            
            case 7: {
                SaveOptions os_ = (SaveOptions) os;
                InputStream is = (InputStream) inp; SchemaType t0 = (SchemaType) op;
                XmlCursor xc = XmlDocumentStore.loaderFor(os_).load(xds, new InputSource(is), os_);
                XmlDocumentStore.applySchema(xc,t0,os_); final XmlObject v = (XmlObject) xc.store.getRoot(); xc.dispose(); return v;
            }
            
            case 0:  return parseWith(xds);
            
            default: {
                SaveOptions os_ = (SaveOptions) os;
                String s0 = (String) inp; SchemaType t0 = (SchemaType) op;
                // The StringReader is closed by try-with-resources once the root has been
                // returned.
                try ( Reader rx = new StringReader(s0) ) {
                XmlCursor xc = XmlDocumentStore.loaderFor(os_).load(xds, new InputSource(rx), os_);
                XmlDocumentStore.applySchema(xc,t0,os_); final XmlObject v = (XmlObject) xc.store.getRoot(); xc.dispose(); return v; }
            }
        }
    }
    
    /**
     * Expects input to be a prefix string, settings an OperationEvaluationContext and context a
     * Ptg array. Row index 2 and column index 1 on a sheet named Data give "prefix-
     * evaluateFormula('Data'/B3): " followed by the tokens.
     */
    @Override public Object get() { OperationEvaluationContext ec = (OperationEvaluationContext)this.settings; return new SimpleMessage( (String)this.input + "- evaluateFormula('" + ec.getWorkbook().getSheetName( ec.getSheetIndex() ) + "'/" + new CellReference( ec.getRowIndex(), ec.getColumnIndex() ).formatAsString() + "): " + Arrays.toString( (Ptg[])this.context ).replace( "\\Qorg.apache.poi.ss.formula.ptg.\\E", "" ) ) ; }
    
    /**
     * Expects input to be the PageSettingsBlock, settings a map from hex GUID strings to
     * HeaderFooterRecords, and context the target CustomViewSettingsRecordAggregate.
     */
    @Override public void visitRecord( Record record ) { positionHeaderFooter( (PageSettingsBlock)this.input, (HashMap)this.settings, (CustomViewSettingsRecordAggregate)this.context, record ); }
    
    /**
     * PageSettingsBlock.positionRecords' record visitor: a UserSViewBegin moves the header/footer
     * record of its GUID from the block's custom-view list to the custom view. That list is private
     * in PageSettingsBlock, so it is reached by reflection.
     */
    private static void positionHeaderFooter( PageSettingsBlock psb, HashMap hfGuidMap, CustomViewSettingsRecordAggregate cv, Record record )
    {
        if ( record.getSid() != UserSViewBegin.sid ) { return; }
        // The key is HexDump.toHex of the GUID bytes, so the map must be keyed with that same
        // format or no match is found.
        HeaderFooterRecord hf = (HeaderFooterRecord) hfGuidMap.get( HexDump.toHex( ((UserSViewBegin) record).getGuid() ) );
        if ( hf == null ) { return; }
        // Appended before the removal, so if the reflective lookup fails the record is already in
        // the custom view when the IllegalStateException is thrown.
        cv.append( hf );
        try
        {
            java.lang.reflect.Field list = PageSettingsBlock.class.getDeclaredField( "_sviewHeaderFooters" );
            list.setAccessible( true );
            ((List) list.get( psb )).remove( hf );
        }
        catch ( ReflectiveOperationException e ) { throw new IllegalStateException( e ); }
    }
    
    /**
     * Mode 1 writes the major and minor version shorts, then the RC4 header and verifier. Any
     * other mode writes the encryption flags as an int between the versions and the standard
     * header and verifier.
     */
    @Override public void write( LittleEndianByteArrayOutputStream stream )
    {
        int mm = this.mode;
        Object op = this.context;
        Object os = this.settings;
        EncryptionInfo info = (EncryptionInfo)this.input;
        
        switch ( mm )
        {
            case 1:  stream.writeShort( info.getVersionMajor() ); stream.writeShort( info.getVersionMinor() ); ((BinaryRC4EncryptionHeader)os).write( stream ); ((BinaryRC4EncryptionVerifier)op).write( stream ); return;
            
            default: stream.writeShort( info.getVersionMajor() ); stream.writeShort( info.getVersionMinor() ); stream.writeInt( info.getEncryptionFlags() ); ((StandardEncryptionHeader)os).write( stream ); ((StandardEncryptionVerifier)op).write( stream ); return;
        }
    }
    
    /**
     * Parse constructor: settings is the SaveOptions, input the source and context the SchemaType.
     */
    public ModalTask( SaveOptions os_, Object dw, SchemaType op, int mm ) { this.mode = mm; this.settings = os_; this.input = dw; this.context = op; }
    
    /**
     * Stores the arguments in declared order, which is the slot layout get, visitRecord and write
     * expect.
     */
    public ModalTask( Object input, Object settings, Object context, int mode ) { this.mode = mode; this.input = input; this.settings = settings; this.context = context; }
}
