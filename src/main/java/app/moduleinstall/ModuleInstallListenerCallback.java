package app.moduleinstall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallListenerCallback extends ModuleInstallCallbackStub {
    public final TaskCompletionSource taskSource;
    public final AtomicReference responseRef;

    public ModuleInstallListenerCallback(ModuleInstallClient client, AtomicReference responseRef, TaskCompletionSource taskCompletionSource) {
        this.responseRef = responseRef;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, ModuleInstallResponse response) {
        // A null response keeps whatever was stored earlier.
        if (response != null) {
            this.responseRef.set(response);
        }
        int i = status.getStatusCode();
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (i <= 0) {
            // On success the task carries null, so callers read the response from responseRef.
            taskCompletionSource.trySetResult(null);
        } else if (status.getResolution() != null) {
            taskCompletionSource.trySetException(new ResolvableApiException(status));
        } else {
            taskCompletionSource.trySetException(new ApiException(status));
        }
        if (status.getStatusCode() > 0 || (response != null && response.zaa())) {
            Preconditions.checkNotNull(null, "Listener must not be null");
            throw null;
        }
    }
}
