/*
 * Adapts a Kotlin one-argument function to a Play services success listener: onSuccess passes the
 * task result straight to the stored function. Every mode does the same forwarding. Modes 0 to 5
 * also read one static activity field each and discard it. HomeResultCallback uses mode 0 with a
 * TranslationCallback that receives the text-recognition result.
 */
package app.ui;

import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.OfflineChatTranslator;
import welrario.all.language.translator.free.OfflineTranslator;
import welrario.all.language.translator.free.OfflineVoiceTranslator;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
    /**
     * Receives the raw task result object; its return value is ignored.
     */
    public final Function1 function;
    /**
     * Only decides which static field is read before forwarding. It never changes what reaches the
     * function.
     */
    public final int mode;

    public TaskSuccessListener(int type, Function1 function) {
        super();
        this.mode = type;
        this.function = function;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                int unused = HomeActivity.defaultValue;
                Function1 function = this.function;
                NullChecks.checkParameter(function, "$tmp0");
                // The result is passed on unchanged. Any exception thrown by the function
                // propagates out of onSuccess.
                function.invoke(obj);
                return;
            case 1:
                int unused2 = OfflineChatTranslator.UNUSED_FLAG;
                Function1 function2 = this.function;
                NullChecks.checkParameter(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 2:
                int unused3 = OfflineTranslator.UNUSED_FLAG;
                Function1 function3 = this.function;
                NullChecks.checkParameter(function3, "$tmp0");
                function3.invoke(obj);
                return;
            case 3:
                int unused4 = OfflineTranslator.UNUSED_FLAG;
                Function1 function4 = this.function;
                NullChecks.checkParameter(function4, "$tmp0");
                function4.invoke(obj);
                return;
            case 4:
                int unused5 = OfflineTranslator.UNUSED_FLAG;
                Function1 function5 = this.function;
                NullChecks.checkParameter(function5, "$tmp0");
                function5.invoke(obj);
                return;
            case 5:
                int unused6 = OfflineVoiceTranslator.emptyFlags;
                Function1 function6 = this.function;
                NullChecks.checkParameter(function6, "$tmp0");
                function6.invoke(obj);
                return;
            default:
                // Modes outside 0 to 5 forward the result without reading any static field.
                Function1 function7 = this.function;
                NullChecks.checkParameter(function7, "$tmp0");
                function7.invoke(obj);
                return;
        }
    }
}
