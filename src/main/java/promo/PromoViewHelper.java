/*
 * Loads the drawer header's promotion from the home activity's remote config, captured once at
 * construction. loadImage fetches the image on a new thread, because network access is not allowed
 * on the main thread. It then posts the bitmap back to the view's thread, because views may only
 * be changed there.
 */
package promo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import welrario.all.language.translator.free.HomeActivity;

/**
 * The drawer header's promotion: the image links and the promoted package come from remote config.
 */
public final class PromoViewHelper {
    public final HomeActivity activity;
    public final View headerView;
    public final FirebaseRemoteConfig remoteConfig;

    public PromoViewHelper(HomeActivity activity, View headerView) {
        this.activity = activity;
        this.headerView = headerView;
        this.remoteConfig = activity.mFirebaseRemoteConfig;
    }

    /** Loads the image at the link stored under key into the view; an empty link loads nothing. */
    public final void loadImage(ImageView imageView, String key) {
        String link = this.remoteConfig.getString(key);
        if (link.isEmpty()) {
            return;
        }
        new Thread(() -> {
            try (InputStream stream = new URL(link).openStream()) {
                // decodeStream returns null for data it cannot decode, which clears the image. An
                // IOException leaves the view unchanged.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
