// Stands in for the drawer toggle whose click ViewActionHandler kind 0 handles (a toolkit internal no screen reaches).
package app.ui.handlers;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle {
    public DrawerLayout drawerLayout;
}
