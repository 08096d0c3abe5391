/*
 * Declares an XML document type bound to one schema type in the shared TypeSystemHolder type
 * system. It carries the same XmlObject surface as CTXML, covering comparison, copying, retyping,
 * validation, text and DOM views, selection, cursors and the save overloads. It adds three members
 * that read, replace or create the document's xml content, typed as CTXML. Factory and type follow
 * the same pattern as in CTXML, under this document's own id string.
 */
package org.apache.poi.schemas.vmldrawing;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.QNameSetSpecification;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import unnamed.SchemaTypeRef;
import unnamed.XmlCursor;
import unnamed.XmlObject;
import unnamed.XmlOptions;

public abstract interface XmlDocument
  extends XmlObject
{
  /**
   * Holds the reference into TypeSystemHolder.typeSystem under this document type's id string;
   * type reads from it.
   */
  public static final SchemaTypeRef Factory = new SchemaTypeRef(TypeSystemHolder.typeSystem, "xml2eb5doctype");
  /**
   * Must stay below Factory, because interface constants initialise in textual order and a null
   * Factory would be read otherwise.
   */
  public static final SchemaType type = (SchemaType) XmlDocument.Factory.schemaType;
  
  @Override
  public abstract int compareTo(Object obj);
  
  public abstract int compareValue(XmlObject other);
  
  @Override
  public abstract Object monitor();
  
  public abstract XmlObject copy();
  
  public abstract XmlObject copy(XmlOptions options);
  
  @Override
  public abstract boolean valueEquals(XmlObject other);
  
  @Override
  public abstract int valueHashCode();
  
  public abstract XmlObject substitute(QName name, SchemaType newType);
  
  public abstract XmlObject changeType(SchemaType newType);
  
  /**
   * A validation failure comes back as false rather than as an exception, in both this form and
   * the XmlOptions form.
   */
  public abstract boolean validate();
  
  public abstract boolean validate(XmlOptions options);
  
  public abstract String xmlText();
  
  @Override
  public abstract String xmlText(XmlOptions options);
  
  public abstract InputStream newInputStream();
  
  public abstract Reader newReader();
  
  @Override
  public abstract Node newDomNode();
  
  public abstract Node newDomNode(XmlOptions options);
  
  @Override
  public abstract SchemaType schemaType();
  
  @Override
  public abstract XmlObject[] selectPath(String path);
  
  public abstract XmlObject[] selectPath(String path, XmlOptions options);
  
  public abstract XmlObject[] execQuery(String query);
  
  public abstract XmlObject[] execQuery(String query, XmlOptions options);
  
  public abstract XmlObject set(XmlObject value);
  
  @Override
  public abstract boolean isNil();
  
  public abstract void setNil();
  
  @Override
  public abstract XmlCursor newCursor();
  
  public abstract XmlObject[] selectAttributes(QNameSetSpecification names);
  
  @Override
  public abstract XMLStreamReader newXMLStreamReader();
  
  @Override
  public abstract Node getDomNode();
  
  @Override
  public abstract boolean isImmutable();
  
  public abstract XmlObject selectAttribute(String namespaceUri, String localName);
  
  public abstract XmlObject selectAttribute(QName name);
  
  public abstract XmlObject[] selectChildren(String namespaceUri, String localName);
  
  public abstract XmlObject[] selectChildren(QName name);
  
  @Override
  public abstract XmlObject[] selectChildren(QNameSetSpecification names);
  
  /**
   * The file, stream and writer overloads declare IOException, while the two SAX overloads below
   * declare SAXException instead.
   */
  public abstract void save(File file)
    throws IOException;
  
  public abstract void save(File file, XmlOptions options)
    throws IOException;
  
  public abstract void save(OutputStream out)
    throws IOException;
  
  @Override
  public abstract void save(OutputStream out, XmlOptions options)
    throws IOException;
  
  public abstract void save(Writer writer)
    throws IOException;
  
  public abstract void save(Writer writer, XmlOptions options)
    throws IOException;
  
  /**
   * The target is a ContentHandler with a LexicalHandler rather than bytes or chars, hence
   * SAXException.
   */
  public abstract void save(ContentHandler contentHandler, LexicalHandler lexicalHandler)
    throws SAXException;
  
  public abstract void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options)
    throws SAXException;
  
  public abstract void dump();
  
  @Override
  public abstract XmlDocumentProperties documentProperties();
  
  public abstract XMLStreamReader newXMLStreamReader(XmlOptions options);
  
  public abstract Reader newReader(XmlOptions options);
  
  public abstract InputStream newInputStream(XmlOptions options);
  
  /**
   * Together with setXml and addNewXml, these are the members this type adds beyond the XmlObject
   * surface. All three deal in CTXML, so the document's xml content is typed as that interface.
   */
  public abstract CTXML getXml();
  
  /**
   * Replaces the xml content with the given CTXML and returns nothing.
   */
  public abstract void setXml(CTXML xml);
  
  /**
   * Unlike setXml, takes no argument and hands back a CTXML, so the caller fills in the new
   * content through the returned object.
   */
  public abstract CTXML addNewXml();
}
