/*
 * A suspend function object. It reads the language pair from settings at the moment it runs,
 * switches to the IO dispatcher for the network call, and returns to the caller's dispatcher
 * before touching the views. The activity's runtime type decides which screen receives the result.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import home.TranslateTask
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welrario.all.language.translator.free.ChatTranslator
import welrario.all.language.translator.free.VoiceTranslator

/**
 * The chat and voice screens' online translation, launched on the main scope with
 * (activity, text, null). Sends the text from lan1 to lan2 through the translation server off the
 * main thread, then adds the reply bubble (ChatTranslator.appendMessage or
 * VoiceTranslator.addTranscript). A failed request hands on "", which the screens show as the
 * failure text.
 */
class ChatTranslateJob(
    private val activity: AppCompatActivity,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = activity.getSharedPreferences("MyApp_Settings", 0)
        // A missing setting reads as "1", so the call still gets two codes.
        val from = settings.getString("lan1", "1")!!
        val to = settings.getString("lan2", "1")!!
        val translated = withContext(Dispatchers.IO) {
            try {
                TranslateTask.translate(activity, text, from, to)
            } catch (e: IOException) {
                ""
            }
        }
        if (activity is ChatTranslator) {
            ChatTranslator.appendMessage(activity, translated)
        } else {
            VoiceTranslator.addTranscript(activity as VoiceTranslator, translated)
        }
    }
}
