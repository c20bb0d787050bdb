// Stands in for datastore's produce-file check under this name (the preferences factory's lambda, which
// the library keeps package-private): hands on the file and requires the preferences_pb extension.
package d0;

import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class e_2 extends Lambda implements Function0 {
    public final Function0 produceFile;

    public e_2(Function0 produceFile, int kind) {
        super(0);
        this.produceFile = produceFile;
    }

    @Override
    public final Object invoke() {
        File file = (File) this.produceFile.invoke();
        if (!FilesKt.getExtension(file).equals(PreferencesSerializer.INSTANCE.getFileExtension())) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: " + PreferencesSerializer.INSTANCE.getFileExtension());
        }
        return file;
    }
}
