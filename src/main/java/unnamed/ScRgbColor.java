package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

/**
 * A color given as separate red, green and blue components, each returned as a ColorComponent.
 */
public interface ScRgbColor extends TypedXmlObject {

    public static final DocumentFactory<ScRgbColor> scRgbColorType = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctscrgbcolorf3e1type");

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
