// Stands in for the navigation menu presenter whose item clicks ViewActionHandler kind 6 handles (a toolkit internal no screen reaches).
package navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavigationPresenter {
    public Adapter adapter;
    public Menu menu;

    public void updateMenuView() {
    }

    public static class Adapter {
        public boolean updateSuspended;

        public void setCheckedItem(MenuItemImpl item) {
        }
    }

    public static class Menu {
        /**
         * Invokes nothing and always gives false, unlike MenuBuilder, which performs the item's
         * action.
         */
        public boolean performItemAction(MenuItem item, NavigationPresenter presenter, int flags) {
            return false;
        }
    }
}
