/*
 * Listens to the home drawer and acts only when it opens, by hiding the soft keyboard. The slide,
 * close and state-change callbacks are required by the interface and do nothing.
 */
package home;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;

import welrario.all.language.translator.free.HomeActivity;

/**
 * Hides the keyboard when the home drawer opens, so it does not cover the menu.
 */
public final class DrawerListener implements DrawerLayout.DrawerListener {
    public final HomeActivity activity;

    public DrawerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The drawer's window token names the activity window that holds the keyboard, and flags 0
        // asks for no special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
