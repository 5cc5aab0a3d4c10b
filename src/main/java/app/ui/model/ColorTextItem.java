package app.ui.model;

/**
 * One styled text row and the colour it is tinted with.
 */
public class ColorTextItem {
    public final String text;
    public final int color;

    /**
     * Both fields are final; to change either one, make a new item.
     */
    public ColorTextItem(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
