package welrario.all.language.translator.free;

import androidx.lifecycle.D_2;
import androidx.lifecycle.m_2;

import java.util.Map;

/**
 * Dispatches lifecycle events to MyApplication's annotated callbacks.
 */
public class MyApplication_LifecycleAdapter {
    public final MyApplication mReceiver;

    // Hold a reference to the receiver so that we can call the type-safe methods.
    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    public final void callMethods(m_2 event, boolean onAny, D_2 logger) {
        boolean hasLogger = logger != null;
        // ON_ANY dispatches are ignored, because the receiver only has an ON_START handler.
        if (onAny) {
            return;
        }
        if (event == m_2.ON_START) {
            if (hasLogger) {
                // Bit 1 marks that onMoveToForeground was already dispatched
                Map calledMethods = logger.a;
                Integer mask = (Integer) calledMethods.get("onMoveToForeground");
                // The OR keeps any other bits in the mask. Example: with no entry, previous is 0,
                // 1 is stored and the call goes through. A second ON_START through the same logger
                // reads 1 and returns. Without a logger, every ON_START calls through.
                int previous = mask != null ? mask : 0;
                boolean alreadyCalled = (previous & 1) != 0;
                calledMethods.put("onMoveToForeground", previous | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.mReceiver.onMoveToForeground();
        }
    }
}
