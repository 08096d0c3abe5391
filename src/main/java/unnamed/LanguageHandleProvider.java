package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface LanguageHandleProvider extends BiTokenType {
   /**
    * Resolved once when the interface initializes; a failure there surfaces as an initialization
    * error.
    */
   SchemaType LANGUAGE_HANDLE = resolveLanguageHandle();

   static SchemaType resolveLanguageHandle() {
      // Reading the field makes sure XmlBeansInfo is initialized first.
      String title = XmlBeansInfo.title;
      return (SchemaType)TypeSystemHolder2.typeSystem.resolveHandle("_BI_language");
   }
}
