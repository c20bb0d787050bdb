/*
 * Closes the offline chat screen's popup each time it is invoked, whatever argument arrives. It
 * always returns Unit.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import welrario.all.language.translator.free.OfflineChatTranslator;

/**
 * OfflineChatTranslator's model download success: the wait notice is dismissed.
 */
public final class ModelReadyHandler extends Lambda implements Function1 {
    public final int mode;
    public final OfflineChatTranslator translator;

    public ModelReadyHandler(OfflineChatTranslator translator, int mode) {
        super(1);
        this.mode = mode;
        this.translator = translator;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument, the download result, is ignored; the popup is closed and nothing else
        // changes.
        this.translator.popup.dismiss();
        return Unit.INSTANCE;
    }
}
