/*
 * One click listener serves several screens and widgets: the kind chosen at construction decides
 * how target is cast and which branch of onClick runs. Kinds 0 to 6 each do one widget action on
 * their target, such as toggling a drawer, sending dialog button messages, collapsing a toolbar,
 * clicking a preference, finishing an activity, calling h on an l_2, or selecting a navigation
 * item. Kinds 7 to 9 match the tapped view's id and pass the chosen action to runAfterAd, which
 * runs it and then asks that screen's interstitialAdManager to show an ad if one is due. The
 * action methods branch on kind again and work on the screen's input and output fields, the
 * clipboard, shared preferences, a share chooser and the screen's adapter, reporting outcomes in
 * short Snackbars. The handler holds no state beyond target and kind, so a kind paired with the
 * wrong target type fails at the cast.
 */
package app.ui.handlers

import ads.AdLoadCallback
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.Preference
import welrario.all.language.translator.free.HomeActivity
import welrario.all.language.translator.free.OfflineTranslator
import welrario.all.language.translator.free.R
import welrario.all.language.translator.free.TranslateActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.snackbar.Snackbar
import navigation.NavigationPresenter
import prefs.PreferenceSwapper
import screens.ExitController

// Kinds 0-6 serve toolkit views, 7-9 the home, offline and result translator screens
class ViewActionHandler(val target: Any, val kind: Int) : View.OnClickListener {

    // Constructors binding the handler to one of the translator screens
    constructor(activity: HomeActivity) : this(target = activity, kind = 7)
    constructor(activity: OfflineTranslator) : this(target = activity, kind = 8)
    constructor(activity: TranslateActivity) : this(target = activity, kind = 9)

    /**
     * Target and kind are read once into locals, then dispatched. Any kind outside 0 to 8 falls to
     * the else branch and is cast to TranslateActivity, so a kind of 12 behaves like 9.
     */
    override fun onClick(v: View) {
        val target = this.target
        val kind = this.kind

        when (kind) {
            0 -> {
                val toggle = target as DrawerToggle
                val drawerLayout = toggle.drawerLayout
                val lockMode = drawerLayout.getDrawerLockMode(Gravity.START)
                // The first branch needs the start drawer to exist, be visible and not be
                // locked open. Otherwise the second branch runs, unless the start lock mode is
                // locked closed.
                if (drawerLayout.isDrawerVisible(Gravity.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    // closeDrawers closes every open drawer, not only the start one, so an end
                    // drawer that is also open closes on the same click.
                    drawerLayout.closeDrawers()
                } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    // Example: start drawer hidden and lock mode LOCK_MODE_UNLOCKED opens it;
                    // start drawer hidden and LOCK_MODE_LOCKED_CLOSED makes the click do nothing.
                    drawerLayout.openDrawer(Gravity.START)
                }
            }
            1 -> {
                val controller = target as DialogController
                // Forward the pressed button's message, then notify the dialog's handler
                val message = if (v === controller.positiveButton && controller.positiveMessage != null) {
                    // Message.obtain(Message) makes a new copy of the stored message, so the
                    // stored one stays reusable after the copy is sent and recycled. Only the
                    // first matching button counts, and a matching button whose message is null
                    // yields no message.
                    Message.obtain(controller.positiveMessage)
                } else if (v === controller.negativeButton && controller.negativeMessage != null) {
                    Message.obtain(controller.negativeMessage)
                } else if (v === controller.neutralButton && controller.neutralMessage != null) {
                    Message.obtain(controller.neutralMessage)
                } else {
                    null
                }
                message?.sendToTarget()
                // This message goes out on every click, even when no button message was found,
                // with what set to 1 and the dialog as its object.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget()
            }
            // Collapses whatever action view the toolbar has expanded.
            2 -> {
                (target as Toolbar).collapseActionView()
            }
            3 -> (target as Preference).performClick()
            4 -> {
                val controller = target as ExitController
                // The state is written before finish() is called, so it already holds 2 by the
                // time the activity's teardown runs.
                controller.state = 2
                controller.activity.finish()
            }
            5 -> {
                val calendar = target as com.google.android.material.datepicker.l_2
                val selector = calendar.g
                // Only the values 2 and 1 of g are acted on: 2 leads to h(1), 1 leads to h(2), and
                // any other value leaves the calendar untouched.
                if (selector == 2) {
                    calendar.h(1)
                } else if (selector == 1) {
                    calendar.h(2)
                }
            }
            6 -> {
                val itemView = v as NavigationMenuItemView
                val presenter = target as NavigationPresenter
                // updateSuspended is raised before the menu action and lowered again afterwards on
                // both outcomes, so the checked-item change happens while it is true.
                presenter.adapter?.updateSuspended = true
                val itemData = itemView.itemData
                // The item action runs with flags 0, and its boolean result is one of the
                // conditions for marking the item checked.
                val performed = presenter.menu.performItemAction(itemData, presenter, 0)
                var checkItem = true
                // All three conditions must hold: a non-null item, a checkable item and a
                // performed action. Example: a non-checkable item whose action runs is not
                // checked, and the menu view is not refreshed.
                if (itemData != null && itemData.isCheckable && performed) {
                    presenter.adapter.setCheckedItem(itemData)
                } else {
                    checkItem = false
                }
                presenter.adapter?.updateSuspended = false
                if (checkItem) {
                    // The menu view is refreshed only after the checked item has changed and the
                    // suspension has been lifted.
                    presenter.updateMenuView()
                }
            }
            7 -> {
                val activity = target as HomeActivity
                // Each matched view id runs exactly one action through runAfterAd; an id that
                // matches nothing does nothing and triggers no ad check.
                when (v.id) {
                    2131361994 -> runAfterAd { showDialog() }
                    2131361999 -> runAfterAd { swapLanguages() }
                    2131361996 -> runAfterAd { clearFields() }
                    2131362003 -> runAfterAd { activity.speakOutput() }
                    2131361995 -> runAfterAd { translateWithLanguages() }
                    2131362000 -> runAfterAd { shareText() }
                    2131361993 -> runAfterAd { copyText() }
                    2131362002 -> runAfterAd { activity.speakInput() }
                    2131361998 -> runAfterAd { pasteText() }
                    2131362001 -> runAfterAd { translateText() }
                    2131361997 -> runAfterAd { clearInput() }
                }
            }
            8 -> {
                val offline = target as OfflineTranslator
                // The same eleven ids and actions as the home screen, in another order, with the
                // two speak actions sent to the offline screen instead.
                when (v.id) {
                    2131361999 -> runAfterAd { swapLanguages() }
                    2131361996 -> runAfterAd { clearFields() }
                    2131362003 -> runAfterAd { offline.speakOutput() }
                    2131361995 -> runAfterAd { translateWithLanguages() }
                    2131362000 -> runAfterAd { shareText() }
                    2131361993 -> runAfterAd { copyText() }
                    2131362002 -> runAfterAd { offline.speakInput() }
                    2131361998 -> runAfterAd { pasteText() }
                    2131362001 -> runAfterAd { translateText() }
                    2131361997 -> runAfterAd { clearInput() }
                    2131361994 -> runAfterAd { showDialog() }
                }
            }
            else -> {
                val translateActivity = target as TranslateActivity
                // Only six ids are handled here. The speak calls receive the tapped view, and one
                // id found only on this screen finishes the activity, still through runAfterAd, so
                // the ad check runs after finish() is called.
                when (v.id) {
                    2131362003 -> runAfterAd { translateActivity.speakOutput(v) }
                    2131361995 -> runAfterAd { translateWithLanguages() }
                    2131362152 -> runAfterAd { translateActivity.finish() }
                    2131362000 -> runAfterAd { shareText() }
                    2131361993 -> runAfterAd { copyText() }
                    2131362002 -> runAfterAd { translateActivity.speakInput(v) }
                }
            }
        }
    }

    /**
     * The target is cast to HomeActivity, so this only works for kind 7; pasteText calls it only
     * from that branch. The Snackbar is anchored to the activity's content view.
     */
    fun showSnackbar(messageResId: Int) {
        val activity = this.target as HomeActivity
        val root = activity.findViewById<View>(android.R.id.content)
        val message = activity.resources.getString(messageResId)
        Snackbar.make(root!!, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Empties the input and then starts speech recognition. An exception from starting recognition
     * is printed and swallowed, leaving the input empty. onClick reaches this only for kinds 7 and
     * 8, and any kind other than 7 is treated as the offline screen.
     */
    fun clearInput() {
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                activity.input.setText("")
                try {
                    activity.startSpeechRecognition()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val offline = this.target as OfflineTranslator
                offline.input.setText("")
                try {
                    offline.startSpeechRecognition()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun pasteText() {
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                try {
                    val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                    var item: ClipData.Item? = null
                    val data = clipboard.primaryClip

                    if (data != null) {
                        // Only the first clip item is read; any further items are ignored.
                        item = data.getItemAt(0)
                    }

                    val raw = item?.text?.toString()
                    // When there is no clip, or the first item has no text, nothing changes and no
                    // message is shown.
                    if (raw != null) {
                        // Example: a clipboard holding "  hola " sets the input to "hola" and
                        // translates "hola" if the network is up. A whitespace-only clip sets the
                        // input to empty and shows input_field_empty.
                        activity.input.setText(raw.trim())
                        if (raw.trim().isNotEmpty()) {
                            if (activity.networkUtils.isNetworkAvailable()) {
                                activity.translate(raw.trim())
                            } else {
                                val resId = R.string.no_internet_message
                                showSnackbar(resId)
                            }
                        } else {
                            val emptyId = R.string.input_field_empty
                            showSnackbar(emptyId)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception here, including a failed cast of the system service, is
                    // reported as language_pack_error.
                    e.printStackTrace()
                    val errorId = R.string.language_pack_error
                    showSnackbar(errorId)
                }
            }
            else -> {
                val offline = this.target as OfflineTranslator
                try {
                    val clipboard = offline.getSystemService("clipboard") as ClipboardManager
                    var item: ClipData.Item? = null
                    val data = clipboard.primaryClip

                    if (data != null) {
                        item = data.getItemAt(0)
                    }

                    // On the offline screen an empty clipboard, or a first item with no text,
                    // leaves the input as it was, and whatever text it already holds is then
                    // translated. No network check is made on this path.
                    if (item != null && item.text != null) {
                        // The offline screen puts the untrimmed clipboard text into the field;
                        // only the text handed to translate is trimmed.
                        offline.input.setText(item.text.toString())
                    }

                    val input = offline.input.text.toString().trim()
                    if (input.isNotEmpty()) {
                        offline.translate(offline.input.text.toString().trim())
                        // Returning here skips the empty-input Snackbar below.
                        return
                    }

                    val message = offline.resources.getString(R.string.input_field_empty)
                    Snackbar.make(offline.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = offline.resources.getString(R.string.language_pack_error)
                    Snackbar.make(offline.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The emptiness test is on the untrimmed text, so whitespace-only output is still copied, and
     * the copied text is untrimmed. The clip description is always the label "key".
     */
    fun copyText() {
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                val output = activity.output.text.toString()

                if (output.isNotEmpty()) {
                    val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                    val label = "key"
                    val clip = ClipData.newPlainText(label, output)
                    clipboard.setPrimaryClip(clip)

                    val snackbarMessage = activity.resources.getString(R.string.copied_text_message)
                    val rootView = activity.findViewById<View>(android.R.id.content)
                    Snackbar.make(rootView!!, snackbarMessage, Snackbar.LENGTH_SHORT).show()
                } else {
                    val copyWarningId = R.string.input_copy_warning
                    val snackbarMessage = activity.resources.getString(copyWarningId)
                    val rootView = activity.findViewById<View>(android.R.id.content)
                    Snackbar.make(rootView!!, snackbarMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
            8 -> {
                val offline = this.target as OfflineTranslator
                val output = offline.output.text.toString()

                if (output.isNotEmpty()) {
                    val clipboard = offline.getSystemService("clipboard") as ClipboardManager
                    val clip = ClipData.newPlainText("key", offline.output.text.toString())
                    clipboard.setPrimaryClip(clip)

                    val message = offline.resources.getString(R.string.copied_text_message)
                    Snackbar.make(offline.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
                } else {
                    val warningMessage = offline.resources.getString(R.string.input_copy_warning)
                    Snackbar.make(offline.findViewById<View>(android.R.id.content)!!, warningMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> {
                // This branch covers kind 9 and any other kind that is neither 7 nor 8, reading
                // tvOutput instead of an output field.
                val translateActivity = this.target as TranslateActivity
                val outputText = translateActivity.tvOutput.text.toString()

                if (outputText.isNotEmpty()) {
                    val clipboard =
                        translateActivity.getSystemService("clipboard") as android.content.ClipboardManager
                    val label = "key"
                    val clip =
                        android.content.ClipData.newPlainText(label, translateActivity.tvOutput.text.toString())
                    clipboard.setPrimaryClip(clip)

                    val resId = R.string.copied_text_message
                    val message = translateActivity.resources.getString(resId)
                    val rootView = translateActivity.findViewById<View>(android.R.id.content)
                    Snackbar.make(rootView!!, message, Snackbar.LENGTH_SHORT).show()
                } else {
                    val resId = R.string.input_copy_warning
                    val message = translateActivity.resources.getString(resId)
                    val rootView = translateActivity.findViewById<View>(android.R.id.content)
                    Snackbar.make(rootView!!, message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * There is no emptiness check, so empty output still opens the chooser with an empty
     * EXTRA_TEXT. The subject comes from share_text_message and the chooser title from
     * share_title; the action string is the same as Intent.ACTION_SEND.
     */
    fun shareText() {
        when (kind) {
            7 -> {
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                val activity = this.target as HomeActivity
                val shareSubject = activity.resources.getString(R.string.share_text_message)
                intent.putExtra("android.intent.extra.SUBJECT", shareSubject)
                intent.putExtra("android.intent.extra.TEXT", activity.output.text.toString())
                val chooserTitle = activity.resources.getString(R.string.share_title)
                activity.startActivity(Intent.createChooser(intent, chooserTitle))
            }
            8 -> {
                val intent = android.content.Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                val offline = this.target as OfflineTranslator
                val shareSubject = offline.resources.getString(R.string.share_text_message)
                intent.putExtra("android.intent.extra.SUBJECT", shareSubject)
                intent.putExtra("android.intent.extra.TEXT", offline.output.text.toString())
                val shareTitle = offline.resources.getString(R.string.share_title)
                offline.startActivity(android.content.Intent.createChooser(intent, shareTitle))
            }
            else -> {
                val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"

                val translateActivity = this.target as TranslateActivity
                val subject = translateActivity.resources.getString(R.string.share_text_message)
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(android.content.Intent.EXTRA_TEXT, translateActivity.tvOutput.text.toString())

                val title = translateActivity.resources.getString(R.string.share_title)
                translateActivity.startActivity(android.content.Intent.createChooser(intent, title))
            }
        }
    }

    /**
     * Home branch: both text fields are emptied before the preference swaps. The spinners are read
     * only after all three swaps, so they show the values stored after the swap, falling back to
     * "1" when a key is absent.
     */
    fun swapLanguages() {
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                val swapAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotation_anim)
                activity.btnSwap.startAnimation(swapAnimation)

                val settings = activity.settings
                val editor = PreferenceSwapper(settings)

                activity.input.setText("")
                activity.output.setText("")
                // The three swaps run in a fixed order over paired keys, and both spinner reads
                // below depend on them having finished.
                editor.swapStrings("str1", "str2")
                editor.swapStrings("speaklan1", "speaklan2")
                editor.swapValues("lan1", "lan2")

                activity.spinner.text = settings.getString("str1", "1")
                activity.spinner1.text = settings.getString("str2", "1")
            }
            else -> {
                val offline = this.target as OfflineTranslator
                val animFrom = AnimationUtils.loadAnimation(offline, R.anim.rotation_anim)
                offline.btnSwap.startAnimation(animFrom)
                val animTo = AnimationUtils.loadAnimation(offline, R.anim.rotation_anim)
                offline.btnSwap.startAnimation(animTo)

                // The offline screen uses its own offline-prefixed key set. Unlike the home branch
                // it leaves the input and output text alone, and it calls refreshLanguages once
                // the spinner labels are set.
                val editor = PreferenceSwapper(offline.settings)
                editor.swapStrings("offlinestr1", "offlinestr2")
                editor.swapStrings("offlinespeaklan1", "offlinespeaklan2")
                editor.swapValues("offlinelan1", "offlinelan2")

                offline.spinner.text = offline.settings.getString("offlinestr1", "1")
                offline.spinner1.text = offline.settings.getString("offlinestr2", "1")
                offline.refreshLanguages()
            }
        }
    }

    /**
     * The input is trimmed before the emptiness test. The home screen also requires a network
     * connection, while the offline screen translates with no network check. Example: an input of
     * "   " shows input_field_empty on either screen.
     */
    fun translateText() {
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                val input = activity.input.text.toString().trim()

                if (input.isNotEmpty()) {
                    if (activity.networkUtils.isNetworkAvailable()) {
                        activity.translate(input)
                    } else {
                        val snackbarMessage = activity.resources.getString(R.string.no_internet_message)
                        val rootView = activity.findViewById<View>(android.R.id.content)
                        Snackbar.make(rootView!!, snackbarMessage, Snackbar.LENGTH_SHORT).show()
                    }
                } else {
                    val inputEmptyMessage = activity.resources.getString(R.string.input_field_empty)
                    val rootView = activity.findViewById<View>(android.R.id.content)
                    Snackbar.make(rootView!!, inputEmptyMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> {
                val offline = this.target as OfflineTranslator
                val input = offline.input.text.toString().trim()

                if (input.isNotEmpty()) {
                    offline.translate(input)
                } else {
                    val message = offline.resources.getString(R.string.input_field_empty)
                    Snackbar.make(offline.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Empties both fields. Unlike clearInput, it does not start speech recognition.
     */
    fun clearFields() {
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                activity.input.setText("")
                activity.output.setText("")
            }
            else -> {
                val offline = this.target as OfflineTranslator
                offline.input.setText("")
                offline.output.setText("")
            }
        }
    }

    /**
     * open() is called on the adapter before the output check, so it runs even when nothing is
     * saved. A row is stored only when the output is non-empty before trimming; trimmed input and
     * output go in with two language values. An empty output saves nothing and shows no Snackbar.
     */
    fun translateWithLanguages() {
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                val helper = activity.adapter
                helper.open()

                val output = activity.output.text.toString()
                if (output.isNotEmpty()) {
                    val input = activity.input.text.toString().trim()
                    val outStr = activity.output.text.toString().trim()
                    val adapter = activity.adapter

                    val settings = activity.settings
                    // The language values are read from settings when the row is saved, with "1"
                    // when a key is missing.
                    val from = settings.getString("lan1", "1")

                    val settings2 = activity.settings
                    val to = settings2.getString("lan2", "1")

                    adapter.insertTranslation(input, outStr, from, to)

                    val root = activity.findViewById<View>(android.R.id.content)
                    val message = activity.resources.getString(R.string.saved_message)
                    Snackbar.make(root!!, message, Snackbar.LENGTH_SHORT).show()
                }
            }
            8 -> {
                val offline = this.target as OfflineTranslator
                val helper = offline.adapter
                helper.open()

                val output = offline.output.text.toString()
                if (output.isNotEmpty()) {
                    val input = offline.input.text.toString().trim()
                    val outStr = offline.output.text.toString().trim()
                    val adapter = offline.adapter

                    // The offline screen takes its language values from the offline-prefixed keys.
                    val from = offline.settings.getString("offlinelan1", "1")
                    val to = offline.settings.getString("offlinelan2", "1")

                    adapter.insertTranslation(input, outStr, from, to)

                    val root = offline.findViewById<View>(android.R.id.content)
                    val message = offline.resources.getString(R.string.saved_message)
                    Snackbar.make(root!!, message, Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> {
                val translateActivity = this.target as TranslateActivity
                val helper = translateActivity.adp
                helper.open()

                val outputText = translateActivity.tvOutput.text.toString()
                if (outputText.isNotEmpty()) {
                    val helper2 = translateActivity.adp
                    val input = translateActivity.etInput.text.toString()
                    val output = translateActivity.tvOutput.text.toString()

                    // The result screen stores its languageTag1 and languageTag2 fields instead of
                    // reading preferences.
                    val langTag = translateActivity.languageTag1
                    val secondLangTag = translateActivity.languageTag2
                    val inputUtil = input.trim()
                    val outputUtil = output.trim()

                    helper2.insertTranslation(inputUtil, outputUtil, langTag, secondLangTag)

                    val messageResId = R.string.saved_message
                    val message = translateActivity.resources.getString(messageResId)
                    val rootView = translateActivity.findViewById<View>(android.R.id.content)
                    Snackbar.make(rootView!!, message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The action runs first and the ad check second, inside one try. If the action throws, the ad
     * check is skipped and the exception is printed; a failed cast of target is caught the same
     * way. Kind 7 maps to HomeActivity and kind 8 to OfflineTranslator, and any other kind takes
     * the TranslateActivity branch, so kind 9 runs the second block.
     */
    fun runAfterAd(action: () -> Unit) {
        val target = this.target
        val kind = this.kind

        if (kind == 7) {
            try {
                action.invoke()
                (target as HomeActivity).interstitialAdManager.showAdIfDue()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        if (kind != 8) {
            try {
                action.invoke()
                (target as TranslateActivity).interstitialAdManager.showAdIfDue()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        try {
            action.invoke()
            (target as OfflineTranslator).interstitialAdManager.showAdIfDue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * AdLoadCallback gets 0 for the home screen and 1 for the offline screen. The image-only
     * picker is launched as soon as RewardedInterstitialAd.load returns, without waiting for the callback.
     */
    fun showDialog() {
        // The conversation_prompt string is passed in the ad unit id position of
        // RewardedInterstitialAd.load. onClick calls this only for kinds 7 and 8, and any kind
        // other than 7 takes the offline branch.
        when (kind) {
            7 -> {
                val activity = this.target as HomeActivity
                val message = activity.resources.getString(R.string.conversation_prompt)
                val builder = AdRequest.Builder()
                RewardedInterstitialAd.load(activity, message, AdRequest(builder), AdLoadCallback(activity, 0))
                // The picker is limited to images through PickVisualMedia.ImageOnly; the chosen
                // image goes to the callback that resultLauncher was registered with on the
                // activity.
                activity.resultLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            else -> {
                val offline = this.target as OfflineTranslator
                val message = offline.resources.getString(R.string.conversation_prompt)
                val builder = AdRequest.Builder()
                RewardedInterstitialAd.load(offline, message, AdRequest(builder), AdLoadCallback(offline, 1))
                offline.resultLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        }
    }
}
