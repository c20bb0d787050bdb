/*
 * Initialization listener whose onComplete ignores its status and only reads a static HomeActivity
 * field, discarding it.
 */
package app.ui;

import adsinit.InitStatus;
import adsinit.InitializationListener;

import welrario.all.language.translator.free.HomeActivity;

public final class HomeEventListener implements InitializationListener {
    @Override
    public final void onComplete(InitStatus status) {
        int unused = HomeActivity.defaultValue;
    }
}
