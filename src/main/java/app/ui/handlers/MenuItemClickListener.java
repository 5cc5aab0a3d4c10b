/*
 * Maps a popup-menu pick to a tab switch on the main activity and reports whether the item was
 * handled, so the menu knows whether the click was consumed.
 */
package app.ui.handlers;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.drabeto.text.stylish.fonts.R;

/**
 * The top bar's menu: each item opens its tab, Help (6) or More apps (7).
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Main2Activity activity;

    public MenuItemClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            activity.showFragment(6);
        } else if (item.getItemId() == R.id.menu_more_apps) {
            activity.showFragment(7);
        } else {
            // Any other item id switches nothing, and returning false reports it as not consumed.
            return false;
        }
        return true;
    }
}
