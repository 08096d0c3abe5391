package unnamed;

// Stand-in for the text body TextShapeHolder.getText() returns.
public interface TextFrame {
}
