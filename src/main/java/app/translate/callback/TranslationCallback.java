/*
 * Kotlin one-argument lambda that packs several unrelated callbacks into one class, with invoke
 * dispatching on classId. Id 0 passes a finished Deferred's outcome to a CallbackToFutureAdapter
 * completer, and 2 hands a database handle to runOnDatabase. Ids 3 and 4 write recognised camera
 * text into the HomeActivity or OfflineTranslator input and may show or load a rewarded
 * interstitial ad. Every other id unlocks a Mutex. The meaning of target and argument depends on
 * classId, so both must be passed in the pairing that id expects.
 */
package app.translate.callback;

import D0.c_2;

import progress.ProgressDialogHelper;

import ads.AdLoadCallback;

import android.text.Editable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import welrario.all.language.translator.free.HomeActivity;
import welrario.all.language.translator.free.OfflineTranslator;

import callbacks.AdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.mlkit.vision.text.Text;

import database.TranslationDao;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.sync.Mutex;

/** One-argument callback; {@link #classId} selects which of the merged behaviours runs. */
public final class TranslationCallback extends Lambda implements Function1 {
    /**
     * Ids in use: 0 takes a completer and a Deferred, 2 a TranslationDao, 3 a ProgressDialogHelper
     * and a HomeActivity, and 4 a ProgressDialogHelper and an OfflineTranslator. Any other id
     * treats target as a Mutex and argument as its lock owner.
     */
    public final int classId;
    public final Object target;
    public final Object argument;

    public TranslationCallback(Object target, int classId, Object argument) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * A null error means the job succeeded; for ids other than 0 the error is ignored entirely.
     */
    public final void onFailure(Throwable error) {
        int classId = this.classId;
        Object argument = this.argument;
        Object target = this.target;
        switch (classId) {
            case 0:
                // Passes the finished job's outcome on to the waiting future
                if (error != null) {
                    // A cancellation becomes setCancelled rather than setException, so the future
                    // reports cancelled instead of failed.
                    if (error instanceof CancellationException) {
                        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                        completer.setCancelled();
                    } else {
                        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                        completer.setException(error);
                    }
                } else {
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                    // The value is read only on the success path, so a failed job never has
                    // getCompleted() called on it.
                    Object value = ((Deferred) argument).getCompleted();
                    // getCompleted throws IllegalStateException if the Deferred has not finished,
                    // so this path relies on being called after completion.
                    completer.set(value);
                }
                return;
            // unlock is given argument as owner; a kotlinx Mutex throws IllegalStateException if
            // the lock is not held or is held by a different owner.
            default:
                ((Mutex) target).unlock(argument);
                return;
        }
    }

    public final Object runOnDatabase(c_2 db) {
        Intrinsics.checkNotNullParameter(db, "db");
        TranslationDao dao = (TranslationDao) this.target;
        dao.getClass();
        db.v(null);
        dao.getClass();
        throw null;
    }

    /**
     * Both branches dismiss the progress dialog first, so it closes even if a later step throws.
     */
    public final void onTranslationResult(Text result) {
        int classId = this.classId;
        Object argument = this.argument;
        Object target = this.target;
        switch (classId) {
            case 3:
                {
                    ((ProgressDialogHelper) target).dismiss();
                    HomeActivity activity = (HomeActivity) argument;
                    Intrinsics.checkNotNull(result);
                    activity.getClass();
                    // Text is rebuilt block by block and line by line: newlines inside a line
                    // become spaces, each line ends with one newline, and then the whole is
                    // trimmed. Example: lines Hello and a\nb give Hello\na b\n, trimmed to
                    // Hello\na b; with no blocks the result is empty.
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = Collections.unmodifiableList(result.getTextBlocks()).iterator();
                    while (iterator.hasNext()) {
                        for (Text.Line line : ((Text.TextBlock) iterator.next()).getLines()) {
                            String lineText = line.getText();
                            // A null line text counts as empty, so it still adds a newline, and
                            // trimming removes that newline only at the ends.
                            if (lineText == null) {
                                lineText = "";
                            }
                            builder.append(StringsKt.replace(lineText, "\n", " ", false));
                            builder.append("\n");
                        }
                    }
                    String joined = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
                    String trimmed = StringsKt.trim(joined).toString();
                    // The field is cleared only when it holds text. setText below replaces it
                    // either way, so the clearing shows only if the remote config step throws
                    // first.
                    Editable text = activity.getInput().getText();
                    if (text != null) {
                        if (text.length() <= 0) {
                            text = null;
                        }
                        if (text != null) {
                            text.clear();
                        }
                    }
                    FirebaseRemoteConfig remoteConfig = activity.mFirebaseRemoteConfig;
                    // An unset lateinit config throws here, after the field was cleared but before
                    // the new text is set.
                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                        throw null;
                    }
                    // Remote config decides whether an ad is shown or loaded here
                    if (StringsKt.equals(remoteConfig.getString("camera_ads"), "come", false)) {
                        // A loaded ad is shown at once with AdCallback(3); otherwise a new ad is
                        // requested with the unit id from a string resource and
                        // AdLoadCallback(activity, 0). Neither path waits, so the text is set
                        // right after.
                        RewardedInterstitialAd ad = activity.loadedAd;
                        if (ad != null) {
                            ad.show(activity, new AdCallback(3));
                        } else {
                            String adUnitId = activity.getResources().getString(2131951648);
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            RewardedInterstitialAd.load(activity, adUnitId, new AdRequest(requestBuilder), new AdLoadCallback(activity, 0));
                        }
                    }
                    activity.getInput().setText(trimmed);
                    return;
                }
            // Same steps as id 3 for OfflineTranslator's text field, with AdCallback(4) and
            // AdLoadCallback(translator, 1); here each block's lines are read while holding the
            // block's monitor.
            default:
                {
                    ((ProgressDialogHelper) target).dismiss();
                    OfflineTranslator translator = (OfflineTranslator) argument;
                    Intrinsics.checkNotNull(result);
                    translator.getClass();
                    StringBuilder builder = new StringBuilder();
                    for (Iterator blocks = Collections.unmodifiableList(result.getTextBlocks()).iterator(); blocks.hasNext();) {
                        Text.TextBlock block = (Text.TextBlock) blocks.next();
                        List lines;
                        synchronized (block) {
                            lines = block.getLines();
                        }
                        for (Text.Line line : (List<Text.Line>) lines) {
                            String lineText = line.getText();
                            if (lineText == null) {
                                lineText = "";
                            }
                            builder.append(StringsKt.replace(lineText, "\n", " ", false));
                            builder.append("\n");
                        }
                    }
                    String joined = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
                    String trimmed = StringsKt.trim(joined).toString();
                    Editable text = translator.getTextField().getText();
                    if (text != null) {
                        if (text.length() <= 0) {
                            text = null;
                        }
                        if (text != null) {
                            text.clear();
                        }
                    }
                    FirebaseRemoteConfig remoteConfig = translator.mFirebaseRemoteConfig;
                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                        throw null;
                    }
                    // Remote config decides whether an ad is shown or loaded here
                    if (StringsKt.equals(remoteConfig.getString("camera_ads"), "come", false)) {
                        RewardedInterstitialAd ad = translator.loadedAd;
                        if (ad != null) {
                            ad.show(translator, new AdCallback(4));
                        } else {
                            String adUnitId = translator.getResources().getString(2131951648);
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            RewardedInterstitialAd.load(translator, adUnitId, new AdRequest(requestBuilder), new AdLoadCallback(translator, 1));
                        }
                    }
                    translator.getTextField().setText(trimmed);
                    return;
                }
        }
    }

    /**
     * Returns Unit except for id 2, which returns runOnDatabase's result. Ids 3 and 4 share
     * onTranslationResult, which splits them again. Every unlisted id, such as 1, goes to
     * onFailure and ends in the Mutex unlock, with obj cast to Throwable.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                onFailure((Throwable) obj);
                return unit;
            case 2:
                return runOnDatabase((c_2) obj);
            case 3:
                onTranslationResult((Text) obj);
                return unit;
            case 4:
                onTranslationResult((Text) obj);
                return unit;
            default:
                onFailure((Throwable) obj);
                return unit;
        }
    }
}
