/*
 * Drives a RecyclerView of language rows from a raw list whose elements are cast to ImageItemModel
 * only when a row is bound. The ViewHolder caches the two views once, and each bind fills them and
 * attaches a click that hands over that row's own item.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import welrario.all.language.translator.free.R;

/**
 * The language pickers' list: one row (image and name) per ImageItemModel. A tap hands the row's
 * item to itemClickListener; search replaces the shown rows through setItems.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    /**
     * Every element must be an ImageItemModel, or the cast in onBindViewHolder throws.
     */
    public List items;
    /**
     * Read when a row is tapped rather than when it is bound, so it may be set after the rows
     * exist.
     */
    public Function1<Object, Unit> itemClickListener;

    public LanguageListAdapter(List items) {
        this.items = items;
    }

    public final void setItems(List items) {
        this.items = items;
        // A full refresh, because the new list may differ in length and order from the old one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageItemModel item = (ImageItemModel) items.get(position);
        holder.name.setText(item.name);
        Context context = holder.itemView.getContext();
        // The drawable is looked up by its resource name at bind time, in the app's own package.
        holder.image.setImageResource(context.getResources().getIdentifier(item.image, "drawable", context.getPackageName()));
        holder.itemView.setOnClickListener(v -> itemClickListener.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.language_image);
            name = itemView.findViewById(R.id.language_name);
        }
    }
}
