/*
 * Holds one row of the favorites list and handles its clicks. The row and its delete icon share
 * this listener, and onClick tells them apart by view id. It finds the screen through the
 * adapter's activity field and uses the row's absolute adapter position to reach the same item in
 * Defaults.favorites.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import welrario.all.language.translator.free.FavoriteActivity;
import welrario.all.language.translator.free.TranslateActivity;

import app.translate.ConfirmDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The row's text view, kept for the adapter to fill; the delete icon is only given this
     * listener and is not kept.
     */
    public final AppCompatTextView textView;
    public final HistoryAdapter adapter;

    public FavoriteViewHolder(HistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View viewById = view.findViewById(2131362515);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.textView = (AppCompatTextView) viewById;
        View viewById2 = view.findViewById(2131362061);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewById2;
        view.setOnClickListener(this);
        appCompatImageView.setOnClickListener(this);
    }

    /** The delete icon asks for confirmation; a tap elsewhere opens the entry in the translator. */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The casts to ItemClickListener and then to FavoriteActivity tie this holder to that
        // screen; a null activity makes the click do nothing.
        ItemClickListener listener = (ItemClickListener) adapter.activity;
        if (listener != null) {
            // May be NO_POSITION (-1) while the list is changing; in that case getOrNull below and
            // the delete action find no item.
            int absoluteAdapterPosition = getAbsoluteAdapterPosition();
            FavoriteActivity favoriteActivity = (FavoriteActivity) listener;
            if (view.getId() == 2131362061) {
                View view2 = favoriteActivity.adContainer;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // Both ad containers are set to GONE (8) while the dialog is up; each of the two
                // callbacks given to the dialog sets them visible again.
                view2.setVisibility(8);
                View view3 = favoriteActivity.adtopviewcontainer;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                view3.setVisibility(8);
                String string = favoriteActivity.getResources().getString(2131951783);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The first callback deletes the row at this position; the second is
                // FavoriteClearAction in mode 2, which only restores the ads.
                new ConfirmDialog(favoriteActivity, string).show(
                        new FavoriteDeleteAction(absoluteAdapterPosition, favoriteActivity),
                        new FavoriteClearAction(2, favoriteActivity));
            } else {
                ArrayList arrayList = Defaults.favorites;
                if (arrayList != null) {
                    TranslationItem item = (TranslationItem) CollectionsKt.getOrNull(arrayList, absoluteAdapterPosition);
                    if (item != null) {
                        Intent intent = new Intent(favoriteActivity, (Class<?>) TranslateActivity.class);
                        intent.putExtra("ID", item.id);
                        intent.putExtra("strLang1", item.strLang1);
                        intent.putExtra("strLang2", item.strLang2);
                        intent.putExtra("tagLang1", item.tagLang1);
                        intent.putExtra("tagLang2", item.tagLang2);
                        intent.putExtra("Fav", item.fav);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so if TranslateActivity is
                        // already in the task, the activities above it are closed.
                        intent.setFlags(67108864);
                        favoriteActivity.startActivity(intent);
                        AdManager adManager = favoriteActivity.interstitialAdManager;
                        if (adManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdManager");
                            throw null;
                        }
                        // The interstitial is requested right after the translator screen is
                        // started; interstitialAdManager must already be set.
                        adManager.showInterstitialAd();
                    }
                }
            }
        }
    }
}
