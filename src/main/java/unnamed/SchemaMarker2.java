package unnamed;

public interface SchemaMarker2 extends rn2 {}
