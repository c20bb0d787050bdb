// Stands in for the play-services base class that app.moduleinstall.ModuleInstallTaskAdapter extends under
// this name; the app calls none of its members.
package com.google.android.gms.common.api.internal;

public abstract class f_2 {
}
