/*
 * All four values are final and set by the constructor; nothing checks that they are positive or
 * that lineHeight is at least charHeight.
 */
package unnamed;

// One TSPL built-in font: its name and its size in dots (character width, height, line pitch).
public final class LabelFont {
    public final String name;
    public final int charWidth;
    public final int charHeight;
    public final int lineHeight;

    public LabelFont(String name, int charWidth, int charHeight, int lineHeight) {
        this.name = name;
        this.charWidth = charWidth;
        this.charHeight = charHeight;
        this.lineHeight = lineHeight;
    }
}
