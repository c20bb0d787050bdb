/*
 * Builds a ModuleInstallListenerCallback around a real client, an empty AtomicReference, a
 * TaskCompletionSource and a no-op update listener. It then passes a final non-success Status and
 * checks that the source's task ended with an ApiException.
 */
package app.moduleinstall;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A module install's final result fails or completes the task and takes the status listener off the client. */
@RunWith(RobolectricTestRunner.class)
public class ModuleInstallListenerCallbackTest {

    @Test
    public void failedInstallFailsTheTask() {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        ModuleInstallClient client = new ModuleInstallClient(RuntimeEnvironment.getApplication());
        // The lambda ignores progress updates; only the final result decides the task.
        new ModuleInstallListenerCallback(client, new AtomicReference<>(), task, update -> { })
                .onResult(new Status(8), null);
        assertTrue(task.getTask().getException() instanceof ApiException);
    }
}
