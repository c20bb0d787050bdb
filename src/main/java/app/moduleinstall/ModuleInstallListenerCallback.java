/*
 * Callback for an install run with a status listener. It records each non-null response in a
 * shared AtomicReference and completes a task with null on success or with an ApiException on
 * failure. It removes the listener from the client once the status code is positive or
 * response.zaa() returns true.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallListenerCallback extends ModuleInstallCallbackStub {
    public final ModuleInstallClient client;
    public final TaskCompletionSource taskSource;
    public final AtomicReference responseRef;
    public final InstallStatusListener listener;

    public ModuleInstallListenerCallback(ModuleInstallClient client, AtomicReference responseRef, TaskCompletionSource taskCompletionSource, InstallStatusListener listener) {
        this.client = client;
        this.responseRef = responseRef;
        this.taskSource = taskCompletionSource;
        this.listener = listener;
    }

    @Override
    public final void onResult(Status status, ModuleInstallResponse response) {
        // A null response leaves the reference holding whatever was last stored, so readers see
        // the latest non-null response.
        if (response != null) {
            this.responseRef.set(response);
        }
        int i = status.getStatusCode();
        TaskCompletionSource taskCompletionSource = this.taskSource;
        // Codes of zero or below succeed; a positive code with a resolution gives a
        // ResolvableApiException, and without one a plain ApiException. Because trySet is used,
        // later deliveries leave an already completed task unchanged.
        if (i <= 0) {
            taskCompletionSource.trySetResult(null);
        } else if (status.getResolution() != null) {
            taskCompletionSource.trySetException(new ResolvableApiException(status));
        } else {
            taskCompletionSource.trySetException(new ApiException(status));
        }
        // A failed or finished install takes its status listener off the client.
        if (status.getStatusCode() > 0 || (response != null && response.zaa())) {
            // The key pairs this listener with the simple name of InstallStatusListener. Example:
            // status code 0 with zaa() false keeps the listener registered, while code 8 removes
            // it whatever the response is.
            client.doUnregisterEventListener(ListenerHolders.createListenerKey(listener, InstallStatusListener.class.getSimpleName()));
        }
    }
}
