package app.ui.listener;

/**
 * Told which tab (0-7) the user picked.
 */
public interface TabListener {
    /**
     * 6 opens Help and 7 opens More apps, as the top bar's menu uses them.
     */
    void showFragment(int index);
}
