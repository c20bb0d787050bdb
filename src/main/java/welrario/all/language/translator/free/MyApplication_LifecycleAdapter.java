package welrario.all.language.translator.free;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to MyApplication's annotated callbacks.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication mReceiver;

    // Hold a reference to the receiver so that we can call the type-safe methods.
    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY dispatches are ignored, because the receiver only has an ON_START handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Bit 1 marks that onMoveToForeground was already dispatched; approveCall ORs it
                // into any other bits in the mask. Example: with no entry, 1 is stored and the call
                // goes through. A second ON_START through the same logger finds bit 1 and returns.
                // Without a logger, every ON_START calls through.
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            this.mReceiver.onMoveToForeground();
        }
    }
}
