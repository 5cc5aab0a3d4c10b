/*
 * Shows the popup menu given at construction each time the attached view is clicked, reusing the
 * same menu instance.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final PopupMenu menu;

    public PopupMenuClickListener(PopupMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        this.menu.show();
    }
}
