package unnamed;

// Stand-in for the unidentified base interface of TextShapeHolder (POI sl Shape-like); it declares nothing.
public interface ShapeBase {
}
