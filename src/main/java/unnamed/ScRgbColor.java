package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

/**
 * A color given as separate red, green and blue components, each returned as a ColorComponent.
 */
public interface ScRgbColor extends rn2 {

    public static final ja0 scRgbColorType = new ja0(TypeSystemHolder.typeSystem, "ctscrgbcolorf3e1type");

    /**
     * Gets property red.
     *
     * @return property red
     */
    ColorComponent getRed();
    /**
     * Gets property green.
     *
     * @return property green
     */
    ColorComponent getGreen();
    /**
     * Gets property blue.
     *
     * @return property blue
     */
    ColorComponent getBlue();

}
