package app.ui;

/** A screen whose list rows (HistoryAdapter) send their clicks to it: HistoryActivity or FavoriteActivity. */
public interface ItemClickListener {
}
