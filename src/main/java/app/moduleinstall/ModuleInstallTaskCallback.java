package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import n2.d_2;
import n2.k_2;

public final class ModuleInstallTaskCallback extends ModuleInstallCallbackStub {
    public final TaskCompletionSource taskSource;

    public ModuleInstallTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, r2.c_2 response) {
        int i = status.b;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        // A code of zero or below completes the task with the response. A positive code fails it,
        // using k_2 when status.d is set and d_2 otherwise. trySet calls ignore any repeat
        // delivery.
        if (i <= 0) {
            taskCompletionSource.trySetResult(response);
        } else if (status.d != null) {
            taskCompletionSource.trySetException(new k_2(status));
        } else {
            taskCompletionSource.trySetException(new d_2(status));
        }
    }
}
