package app.moduleinstall;

import F2.y8;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import n2.d_2;
import n2.k_2;

public final class ModuleInstallListenerCallback extends ModuleInstallCallbackStub {
    public final TaskCompletionSource taskSource;
    public final AtomicReference responseRef;

    public ModuleInstallListenerCallback(ModuleInstallClient client, AtomicReference responseRef, TaskCompletionSource taskCompletionSource) {
        this.responseRef = responseRef;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, r2.c_2 response) {
        // A null response keeps whatever was stored earlier.
        if (response != null) {
            this.responseRef.set(response);
        }
        int i = status.b;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (i <= 0) {
            // On success the task carries null, so callers read the response from responseRef.
            taskCompletionSource.trySetResult(null);
        } else if (status.d != null) {
            taskCompletionSource.trySetException(new k_2(status));
        } else {
            taskCompletionSource.trySetException(new d_2(status));
        }
        if (status.b > 0 || (response != null && response.c)) {
            y8.k(null, "Listener must not be null");
            throw null;
        }
    }
}
