/*
 * Turns each TranslationItem into a two-part styled text row for a RecyclerView.
 * onCreateViewHolder inflates one layout and wraps it in a FavoriteViewHolder when mode is 0,
 * otherwise in a HistoryViewHolder. onBindViewHolder casts the holder back to that same type and
 * fills its text view from the item at that position. The activity field is not read here;
 * HistoryViewHolder reads it through its adapter reference to route clicks.
 */
package app.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;


import java.util.ArrayList;

/**
 * Lists TranslationItem rows in one of two modes: 0 builds FavoriteViewHolder rows, any other value
 * builds HistoryViewHolder rows. The list is held by reference, so whoever changes it must notify
 * this adapter.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Row source for the list. getItemCount and onBindViewHolder index into it directly, so a
     * bound position must stay below its current size.
     */
    public final ArrayList<TranslationItem> items;
    /**
     * Set after construction by the caller; HistoryInitTask stores the HistoryActivity here. It is
     * null until then.
     */
    public Object activity;
    /**
     * Fixed at construction. Both onCreateViewHolder and onBindViewHolder switch on it, so the
     * holder type created and the cast applied at bind time match.
     */
    public final int mode;

    public HistoryAdapter(ArrayList<TranslationItem> itemList, int type) {
        super();
        this.mode = type;
        this.items = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                NullChecks.checkParameter(parent, "parent");
                // Both modes inflate the same layout id; only the holder class differs.
                // attachToRoot is false because RecyclerView adds the row view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558501, parent, false);
                NullChecks.checkExpression(view, "inflate(...)");
                return new FavoriteViewHolder(this, view);
            }
            default: {
                NullChecks.checkParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558501, parent, false);
                NullChecks.checkExpression(view, "inflate(...)");
                return new HistoryViewHolder(this, view);
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            // Both modes count the same list.
            case 0: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                // The cast relies on onCreateViewHolder having built a FavoriteViewHolder under
                // the same mode; a holder of the other type would throw ClassCastException.
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
                NullChecks.checkParameter(favoriteViewHolder, "holder");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                SpannableString spannableString = new SpannableString(this.items.get(position).strLang1 + "\n\n");
                spannableStringBuilder.append((CharSequence)spannableString);
                SpannableString spannableString2 = new SpannableString(this.items.get(position).strLang2);
                // The color span covers only the second string. For example, "Hello" and "Hola"
                // give "Hello" plus two line breaks plus "Hola", and the span lands on builder
                // indices 7 to 10. The first text keeps the view's default color.
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString2.length(), 0);
                spannableStringBuilder.append((CharSequence)spannableString2);
                float float_value = Defaults.textSize;
                AppCompatTextView appCompatTextViewFavoriteWord = favoriteViewHolder.textView;
                // The size is read from the shared Defaults.textSize at each bind, so a changed
                // value shows on rows as they are rebound. Unit 2 is scaled pixels.
                appCompatTextViewFavoriteWord.setTextSize(2, float_value);
                appCompatTextViewFavoriteWord.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                return;
            }
            default: {
                // Same steps as mode 0, applied to a HistoryViewHolder.
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                NullChecks.checkParameter(historyViewHolder, "holder");
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                SpannableString spannableString3 = new SpannableString(this.items.get(position).strLang1 + "\n\n");
                spannableStringBuilder2.append((CharSequence)spannableString3);
                SpannableString spannableString4 = new SpannableString(this.items.get(position).strLang2);
                spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString4.length(), 0);
                spannableStringBuilder2.append((CharSequence)spannableString4);
                float float_value2 = Defaults.textSize;
                AppCompatTextView appCompatTextView = historyViewHolder.textView;
                appCompatTextView.setTextSize(2, float_value2);
                appCompatTextView.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
                return;
            }
        }
    }
}
