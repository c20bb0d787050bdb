/*
 * Runs one offline chat translation. It reads the stored source and target codes, asks the
 * translator client for that pair, and registers listeners that add the reply to the chat. invoke
 * does not wait for the result and returns as soon as the listeners are attached.
 */
package core

import app.ui.ChatMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import translation.TranslationOptions
import welrario.all.language.translator.free.OfflineChatTranslator
import welrario.all.language.translator.free.R

// OfflineChatTranslator's suspend lambda: translates the sent text for the stored offline pair and
// adds the translation (or, when it fails, translation_failed) as the reply bubble.
class TranslateTask(private val activity: OfflineChatTranslator, private val text: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Missing codes fall back to "1" on both sides.
        val sourceLanguage = activity.settings.getString("offlinelan1", "1").toString()
        val targetLanguage = activity.settings.getString("offlinelan2", "1").toString()
        TranslatorClient.getClient(TranslationOptions(sourceLanguage, targetLanguage, null)).translate(text)
            .addOnSuccessListener { translation ->
                activity.adapter.addMessage(ChatMessage(translation, false))
                // Scrolling after the add targets the new reply. For example, with 3 messages
                // before, the list holds 4 and position 3 is shown.
                activity.translateList.smoothScrollToPosition(activity.adapter.messages.size - 1)
            }
            .addOnFailureListener { activity.adapter.addMessage(ChatMessage(activity.getString(R.string.translation_failed), false)) }
    }
}
