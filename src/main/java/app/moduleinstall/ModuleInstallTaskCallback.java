package app.moduleinstall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallTaskCallback extends ModuleInstallCallbackStub {
    public final TaskCompletionSource taskSource;

    public ModuleInstallTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, ModuleInstallResponse response) {
        int i = status.getStatusCode();
        TaskCompletionSource taskCompletionSource = this.taskSource;
        // A code of zero or below completes the task with the response. A positive code fails it,
        // using ResolvableApiException when the status has a resolution and ApiException
        // otherwise. trySet calls ignore any repeat delivery.
        if (i <= 0) {
            taskCompletionSource.trySetResult(response);
        } else if (status.getResolution() != null) {
            taskCompletionSource.trySetException(new ResolvableApiException(status));
        } else {
            taskCompletionSource.trySetException(new ApiException(status));
        }
    }
}
