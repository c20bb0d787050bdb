/*
 * A suspend function object that OfflineTranslator launches with a text. Whatever dispatcher it
 * starts on, invoke switches to Dispatchers.Main, calls the static OfflineTranslator.translate
 * there and suspends until that call returns.
 */
package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welrario.all.language.translator.free.OfflineTranslator

// OfflineTranslator's suspend lambda: started on the IO dispatcher, it hands the text to
// OfflineTranslator.translate on the main thread, which owns the views.
class TranslationBlock(private val activity: OfflineTranslator, private val text: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            OfflineTranslator.translate(activity, text)
        }
    }
}
