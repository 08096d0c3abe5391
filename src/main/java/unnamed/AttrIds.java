/*
 * Builds five fixed tables of integer attribute ids once, in the static initializer, and exposes
 * them as public arrays. A value's position in its table is its index, so reordering or inserting
 * a value shifts the index of every later entry. Each table is in ascending numeric order, and the
 * shadow table's first value is also the color table's first value.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] colorAttrs;
    public static final int[] layoutAttrs;
    public static final int[] shadowAttrs;
    public static final int[] sizeAttrs;
    public static final int[] textAttrs;

    static {
        // Each table is filled slot by slot before its field is assigned; the layout table below
        // holds seven consecutive values.
        int[] colorIds = new int[5];
        colorIds[0] = 16843173;
        colorIds[1] = 16843551;
        colorIds[2] = 16844359;
        colorIds[3] = 2130968618;
        colorIds[4] = 2130968741;
        colorAttrs = colorIds;
        int[] layoutIds = new int[7];
        layoutIds[0] = 2130968714;
        layoutIds[1] = 2130968715;
        layoutIds[2] = 2130968716;
        layoutIds[3] = 2130968717;
        layoutIds[4] = 2130968718;
        layoutIds[5] = 2130968719;
        layoutIds[6] = 2130968720;
        layoutAttrs = layoutIds;
        int[] textIds = new int[10];
        textIds[0] = 16844082;
        textIds[1] = 16844083;
        textIds[2] = 16844095;
        textIds[3] = 16844143;
        textIds[4] = 16844144;
        textIds[5] = 2130968712;
        textIds[6] = 2130968721;
        textIds[7] = 2130968722;
        textIds[8] = 2130968723;
        textIds[9] = 2130968875;
        textAttrs = textIds;
        int[] sizeIds = new int[12];
        sizeIds[0] = 16843165;
        sizeIds[1] = 16843166;
        sizeIds[2] = 16843169;
        sizeIds[3] = 16843170;
        sizeIds[4] = 16843171;
        sizeIds[5] = 16843172;
        sizeIds[6] = 16843265;
        sizeIds[7] = 16843275;
        sizeIds[8] = 16844048;
        sizeIds[9] = 16844049;
        sizeIds[10] = 16844050;
        sizeIds[11] = 16844051;
        sizeAttrs = sizeIds;
        shadowAttrs = new int[]{16843173, 16844052};
    }
}
