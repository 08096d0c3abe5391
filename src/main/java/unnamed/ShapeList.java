package unnamed;

// The shape list TextShapeHolder.getShapes() returns.
public interface ShapeList {
}
