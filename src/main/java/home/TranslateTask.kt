/*
 * Runs one online translation for the home screen. The stored pair is read on the caller's thread,
 * the HTTP request runs on the IO dispatcher, and the result returns to the caller's context for
 * display. Network and response-format failures both surface as IOException, so a single catch
 * handles them.
 */
package home

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import welrario.all.language.translator.free.HomeActivity
import welrario.all.language.translator.free.R

/**
 * Home's suspend lambda, launched on the main scope with (activity, text, null): translates the
 * text from lan1 to lan2 through the translation server off the main thread and hands the result
 * to HomeActivity.showTranslation. A failed request hides the progress and shows
 * translation_failed.
 */
class TranslateTask(
    private val activity: HomeActivity,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unset pair keys fall back to "1".
        val from = activity.settings.getString("lan1", "1")!!
        val to = activity.settings.getString("lan2", "1")!!
        try {
            // withContext suspends until the request finishes and then resumes on the launching
            // dispatcher, so showTranslation and the views are never touched from the IO thread.
            val result = withContext(Dispatchers.IO) { translate(activity, text, from, to) }
            HomeActivity.showTranslation(activity, HomeActivity.stripBrackets(activity, result))
        } catch (e: IOException) {
            e.printStackTrace()
            activity.progressBar1.visibility = View.GONE
            Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, activity.getString(R.string.translation_failed), Snackbar.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * GETs <base>/translate?langpair=from|to&q=text from the apertium-apy server and returns
         * responseData.translatedText. The base is the translation.server.url system property when
         * set, else the translation_server_url resource.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun translate(context: Context, text: String, from: String, to: String): String {
            val base = System.getProperty("translation.server.url") ?: context.getString(R.string.translation_server_url)
            // The pair is encoded as one value, so its bar is escaped. For example, from en and to
            // fr give langpair=en%7Cfr, and spaces in the text become +.
            val url = URL(base + "/translate?langpair=" + URLEncoder.encode("$from|$to", "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            try {
                // An HTTP error status makes getInputStream throw IOException, which goes straight
                // to the caller.
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                return JSONObject(body).getJSONObject("responseData").getString("translatedText")
            } catch (e: JSONException) {
                // Wrapping the JSONException keeps the caller's single IOException catch valid
                // when the body is not the expected JSON.
                throw IOException(e)
            } finally {
                connection.disconnect()
            }
        }
    }
}
