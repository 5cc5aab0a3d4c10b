package app.ui.model;

/**
 * An entry of the More apps grid: its icon, label and tint.
 */
public class IconItem {
    public final int icon;
    public final String title;
    public final int color;

    /**
     * All three fields are final and set only here.
     */
    public IconItem(int icon, String title, int color) {
        this.icon = icon;
        this.title = title;
        this.color = color;
    }
}
