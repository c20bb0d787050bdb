/*
 * Holds a TaskCompletionSource, set once by the constructor and kept in the final taskSource field
 * of this f_2 subclass.
 */
package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallTaskAdapter extends com.google.android.gms.common.api.internal.f_2 {
    public final TaskCompletionSource taskSource;

    public ModuleInstallTaskAdapter(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
