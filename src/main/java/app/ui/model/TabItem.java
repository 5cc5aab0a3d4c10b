package app.ui.model;

/**
 * A tab of the top strip; selected marks the one whose screen is shown.
 */
public class TabItem {
    public final String name;
    public final int color;
    /**
     * Final, so showing another tab means building new items.
     */
    public final boolean selected;

    public TabItem(String name, int color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }
}
