package unnamed;

public interface LanguageHandleProvider extends BiTokenType {
   /**
    * Resolved once when the interface initializes; a failure there surfaces as an initialization
    * error.
    */
   Element2 LANGUAGE_HANDLE = resolveLanguageHandle();

   static Element2 resolveLanguageHandle() {
      // Reading the field makes sure XmlBeansInfo is initialized first.
      String title = XmlBeansInfo.title;
      return (Element2)TypeSystemHolder2.typeSystem.resolveHandle("_BI_language");
   }
}
