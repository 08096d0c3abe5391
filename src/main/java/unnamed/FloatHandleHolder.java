package unnamed;

public interface FloatHandleHolder extends FloatSchemaValue {

      /**
       * Resolves the built-in float type handle once, when the interface initializes.
       */
      static TypeHandle createFloatHandle() {
          final String title = TypeSystemNames.name;
          final String handle = "_BI_float";
          return (TypeHandle) BuiltinTypeSystem.instance.resolveHandle(handle);
      }

    TypeHandle floatHandle = createFloatHandle();
}
