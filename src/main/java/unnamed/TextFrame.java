package unnamed;

// The text body TextShapeHolder.getText() returns.
public interface TextFrame {
}
