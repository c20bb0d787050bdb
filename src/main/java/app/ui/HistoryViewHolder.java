/*
 * Holds one history row's text view and routes clicks on the row and on its delete icon to the
 * same handler. A click on the icon hides both ad containers of the HistoryActivity and shows a
 * ConfirmDialog. That dialog gets a FavoriteDeleteAction for this row's position and a mode 0
 * HistoryClearAction, which calls HistoryActivity.showAdViews. A click anywhere else looks up the
 * item in Defaults.history, opens TranslateActivity with its fields and shows an interstitial ad.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import welrario.all.language.translator.free.HistoryActivity;
import welrario.all.language.translator.free.TranslateActivity;

import checks.NullChecks;
import kotlin.collections.CollectionsKt;
import app.translate.ConfirmDialog;

import java.util.ArrayList;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final AppCompatTextView textView;

    public HistoryViewHolder(HistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Only the text view is kept. The icon is needed just to attach the listener, and onClick
        // tells it apart by its id.
        View viewFindViewById = view.findViewById(2131362515);
        NullChecks.checkExpression(viewFindViewById, "findViewById(...)");
        this.textView = (AppCompatTextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362061);
        NullChecks.checkExpression(viewFindViewById2, "findViewById(...)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewFindViewById2;
        view.setOnClickListener(this);
        appCompatImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        NullChecks.checkParameter(view, "view");
        // The adapter's activity is cast to ItemClickListener and then to HistoryActivity. Until
        // it is set, clicks are ignored.
        ItemClickListener listener = (ItemClickListener) this.adapter.activity;
        if (listener != null) {
            // The position is taken at click time, so it reflects moves since binding. When the
            // holder has no position, this is -1.
            int absoluteAdapterPosition = getAbsoluteAdapterPosition();
            HistoryActivity historyActivity = (HistoryActivity) listener;
            // The icon's id selects the delete-confirm path; any other view opens the item.
            if (view.getId() == 2131362061) {
                View adContainerView = historyActivity.adContainerView;
                if (adContainerView == null) {
                    NullChecks.throwUninitialized("adContainerView");
                    throw null;
                }
                adContainerView.setVisibility(8);
                View adTopViewContainer = historyActivity.adtopviewcontainer;
                if (adTopViewContainer == null) {
                    NullChecks.throwUninitialized("adtopviewcontainer");
                    throw null;
                }
                adTopViewContainer.setVisibility(8);
                String string = historyActivity.getResources().getString(2131951783);
                NullChecks.checkExpression(string, "getString(...)");
                new ConfirmDialog(historyActivity, string).show(new FavoriteDeleteAction(historyActivity, absoluteAdapterPosition), new HistoryClearAction(historyActivity, 0));
                return;
            }
            // The item is read from Defaults.history, not from adapter.items; HistoryInitTask
            // installs the same list in both. getOrNull yields null for an out-of-range position
            // such as -1, and the click then does nothing.
            ArrayList arrayList = Defaults.history;
            if (arrayList != null) {
                TranslationItem item = (TranslationItem) CollectionsKt.getOrNull(arrayList, absoluteAdapterPosition);
                if (item != null) {
                    // Every TranslationItem field is sent as an extra under a fixed key, and an
                    // intent flag is set before the activity starts.
                    Intent intent = new Intent(historyActivity, (Class<?>) TranslateActivity.class);
                    intent.putExtra("ID", item.id);
                    intent.putExtra("strLang1", item.strLang1);
                    intent.putExtra("strLang2", item.strLang2);
                    intent.putExtra("tagLang1", item.tagLang1);
                    intent.putExtra("tagLang2", item.tagLang2);
                    intent.putExtra("Fav", item.fav);
                    intent.setFlags(67108864);
                    historyActivity.startActivity(intent);
                    // The interstitial is requested after startActivity. interstitialAdManager
                    // must be set, or the click ends in an exception.
                    AdManager adManager = historyActivity.interstitialAdManager;
                    if (adManager != null) {
                        adManager.showInterstitialAd();
                    } else {
                        NullChecks.throwUninitialized("interstitialAdManager");
                        throw null;
                    }
                }
            }
        }
    }
}
