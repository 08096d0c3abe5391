package unnamed;

// The base interface of TextShapeHolder (POI sl Shape-like); it declares nothing.
public interface ShapeBase {
}
