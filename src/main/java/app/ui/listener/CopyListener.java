package app.ui.listener;

/**
 * Told when the user picks a styled text, with the colour to show it in.
 */
public interface CopyListener {
    /**
     * color tints the text in the share sheet; row 0 comes out red.
     */
    void showShareDialog(String data, int color);
}
