/*
 * Builds one label as a TSPL command string, with all positions in printer dots derived from the
 * millimetre size. The QR code is sized from the URL length and the label height. Subtitle and
 * title are rotated down either side of the QR code. The body text is wrapped in the first listed
 * font that fits below it, followed by an optional note line and a footer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class LabelPrinter {

    /**
     * The loop takes the first entry that fits, so list order sets the preference; the numbers
     * shrink down the list.
     */
    public static final List labelSizes = ListFactory.listOf(new LabelFont[]{new LabelFont("5", 32, 48, 56), new LabelFont("4", 24, 32, 40), new LabelFont("3", 16, 24, 32), new LabelFont("2", 12, 20, 26), new LabelFont("1", 8, 12, 16)});

    // Builds a TSPL print job: QR code, two rotated captions, wrapped body text, optional notes and a footer.
    public static String buildLabel(int widthMm, int heightMm, String text, String title, String subtitle, String url, String note1, String note2) {
        // These calls throw NullPointerException for a null text or note; title, subtitle and url
        // throw later, when first dereferenced.
        text.getClass();
        note1.getClass();
        note2.getClass();
        double dpi = 11.81d;
        // Millimetres become dots at 11.81 per mm, truncated: 50 mm gives 590 dots, and 30 mm
        // gives 354.
        int dotsWidth = (int) (((double) widthMm) * dpi);
        int h = (int) (((double) heightMm) * dpi);
        int mx = dotsWidth / 2;
        int availableW = dotsWidth - 98;
        boolean hasNotes = !(StringUtils.isBlank(note1) && StringUtils.isBlank(note2));
        int noteH = hasNotes ? 30 : 0;
        int bottomH = noteH + 16;
        LabelFont firstSize = (LabelFont) CollectionUtils.first(labelSizes);
        int n = url.length();
        // QR code version chosen from the payload length
        int version;
        // With a 25-character URL the version is 3, and anything over 220 characters uses 12.
        if (n <= 20) {
            version = 2;
        } else if (n <= 32) {
            version = 3;
        } else if (n <= 46) {
            version = 4;
        } else if (n <= 60) {
            version = 5;
        } else if (n <= 74) {
            version = 6;
        } else if (n <= 100) {
            version = 7;
        } else if (n <= 130) {
            version = 8;
        } else if (n <= 155) {
            version = 9;
        } else if (n <= 185) {
            version = 10;
        } else if (n <= 220) {
            version = 11;
        } else {
            version = 12;
        }
        // A QR version v has 4v+17 modules per side, so version 3 gives 29.
        int nc = (version * 4) + 17;
        // The QR code gets whatever height is left after fixed margins totalling 80 dots, the
        // first font's line height and the bottom band, capped at the usable width.
        int qrEdge = Math.min((((((h - 40) - firstSize.lineHeight) - 17) - bottomH) - 23), availableW);
        int qrM = qrEdge / nc;
        // A module is never drawn narrower than 3 dots, so a tight label can get a QR code larger
        // than qrEdge.
        if (qrM < 3) {
            qrM = 3;
        }
        int qrE = nc * qrM;
        int qrX = ((dotsWidth - 4) / 2) - (qrE / 2);
        // The QR code is drawn from y 23, so this is its vertical centre, which the rotated
        // captions are centred on.
        int qrY = 23 + (qrE / 2);
        int textTop = qrE + 40;
        int availableH = ((h - 23) - bottomH) - textTop;
        int textW = dotsWidth - 46;
        Object selectedSize = CollectionUtils.first(labelSizes);
        List<String> lines = ListFactory.singletonList(text);
        for (LabelFont size : (List<LabelFont>) labelSizes) {
            int k = textW / size.charWidth;
            if (k < 1) {
                k = 1;
            }
            List<String> wrapped = wrapText(k, text);
            if (wrapped.size() * size.lineHeight <= availableH) {
                selectedSize = size;
                lines = wrapped;
                break;
            }
        }
        // If nothing fit, selectedSize is still the first entry and lines is still the unwrapped
        // text, so the text is rewrapped at the first font's width; if the first font fit on one
        // line, rewrapping yields the same line.
        if (BundleUtil.areEqual(selectedSize, CollectionUtils.first(labelSizes)) && lines.size() == 1) {
            int v = textW / ((LabelFont) selectedSize).charWidth;
            if (v < 1) {
                v = 1;
            }
            lines = wrapText(v, text);
        }
        LabelFont font = (LabelFont) selectedSize;
        int fontSize = font.charWidth;
        int fontHeight = font.lineHeight;
        int linesH = lines.size() * fontHeight;
        // The text block is centred in the space below the QR code; when it overflows, it starts
        // above textTop.
        int startY = ((availableH - linesH) / 2) + textTop;
        StringBuilder sb = new StringBuilder();
        sb.append("SIZE ");
        sb.append(widthMm);
        sb.append(" mm,");
        sb.append(heightMm);
        sb.append(" mm\r\n");
        sb.append("GAP 2 mm,0 mm\r\n");
        sb.append("DIRECTION 1\r\n");
        sb.append("CLS\r\n");
        // Arguments are x, y, error-correction level M, module width, auto mode, no rotation, then
        // the data.
        sb.append("QRCODE " + qrX + ",23,M," + qrM + ",A,0,\"" + escapeText(url) + "\"\r\n");
        // Each caption is shifted by half its length, at 12 or 16 dots per character, so that
        // after the 90-degree rotation it is centred on qrY.
        sb.append("TEXT " + 23 + ',' + ((subtitle.length() * 12 / 2) + qrY) + ",\"2\",90,1,1,\"" + escapeText(subtitle) + "\"\r\n");
        sb.append("TEXT " + (dotsWidth - 47) + ',' + ((title.length() * 16 / 2) + qrY) + ",\"3\",90,1,1,\"" + escapeText(title) + "\"\r\n");
        for (String line : lines) {
            // Each line is centred on mx, assuming every character is charWidth dots wide.
            int startX = mx - ((line.length() * fontSize) / 2);
            String fontName = font.name;
            sb.append("TEXT " + startX + ',' + startY + ",\"" + fontName + "\",0,1,1,\"" + escapeText(line) + "\"\r\n");
            startY += fontHeight;
        }
        if (hasNotes) {
            ArrayList<String> notes = new ArrayList<>();
            for (Object note : ListFactory.listOf(new String[]{note1, note2})) {
                if (!StringUtils.isBlank((String) note)) {
                    notes.add((String) note);
                }
            }
            // Only non-blank notes are joined with a comma and a space, so one blank note leaves
            // no stray separator.
            String noteLine = CollectionUtils.joinToString(notes, ", ", null, null, null, 62);
            int noteW = noteLine.length() * 14;
            int noteX = mx - (noteW / 2);
            // The note line is centred at 14 dots per character but never starts left of 23; its
            // baseline is 57 dots above the bottom edge.
            if (noteX < 23) {
                noteX = 23;
            }
            sb.append("TEXT " + noteX + ',' + (h - 39 - noteH + 12) + ",\"3\",0,1,1,\"" + escapeText(noteLine) + "\"\r\n");
        }
        // The fixed credit line is placed 231 dots from the right edge, clamped to 23, and 27 dots
        // above the bottom.
        sb.append("TEXT " + ((dotsWidth - 231) < 23 ? 23 : dotsWidth - 231) + ',' + (h - 27) + ",\"1\",0,1,1,\"\u00a9 Alex Sample\"\r\n");
        sb.append("PRINT 1,1\r\n");
        return sb.toString();
    }

    // TSPL ends a quoted argument at a double quote and a command at a line break, so quotes go as
    // \["] and line breaks as spaces.
    static String escapeText(String str) {
        return str.replace("\"", "\\[\"]").replace("\r\n", " ").replace('\r', ' ').replace('\n', ' ');
    }

    /**
     * Greedy word wrap on single spaces: with maxChars 10, "aa bbb cccc dd" gives "aa bbb" and
     * "cccc dd". A word longer than maxChars gets its own unbroken line.
     */
    public static List wrapText(int maxChars, String str) {
        if (str.length() <= maxChars) {
            return ListFactory.singletonList(str);
        }
        List<String> words = StringUtils.split(str, new String[]{" "});
        ArrayList<String> lines = new ArrayList<>();
        String current = "";
        for (String word : words) {
            if (current.length() != 0) {
                // The +1 counts the space that joins the word to the current line.
                if ((current.length() + 1) + word.length() <= maxChars) {
                    current = current + " " + word;
                    continue;
                }
                lines.add(current);
            }
            current = word;
        }
        // Guards against a trailing empty line, which appears when the last word is empty.
        if (current.length() > 0) {
            lines.add(current);
        }
        return lines;
    }
}
