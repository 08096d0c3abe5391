/*
 * XmlObject view whose schema type is resolved by handle; it exposes an id, an auto filter and a
 * column list.
 */
package unnamed;

import java.util.List;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface CTTable extends XmlObject {

  SchemaType tableType = (SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("cttblc014type");

  int getId();

  TableAutoFilter getAutoFilter();

  List getColumns();
}
