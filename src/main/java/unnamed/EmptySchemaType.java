package unnamed;

public interface EmptySchemaType extends rn2 {}
