/*
 * Shape contract that exposes child shapes, a text frame and whether any text is present.
 */
package unnamed;

public interface TextShapeHolder extends ShapeBase
{
    boolean hasText();
    
    ShapeList getShapes();
    
    TextFrame getText();
}
