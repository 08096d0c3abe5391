package unnamed;

// Stand-in for the shape list TextShapeHolder.getShapes() returns.
public interface ShapeList {
}
