/*
 * Remote-config defaults supply both tag values, so the test needs no fetch. Each load call gets a
 * config key rather than a value. The test then inspects the containers directly: the top one must
 * hold an AdView as its first child and stay visible, and the bottom one must stay empty and be
 * GONE.
 */
package banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A banner goes into its container only when its remote-config tag says "banner"; otherwise the container hides. */
@RunWith(RobolectricTestRunner.class)
public class AdBannerManagerTagTest {

    @Test
    public void tagDecidesEachContainer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        Map<String, Object> tags = new HashMap<>();
        tags.put("top_tag", "banner");
        tags.put("bottom_tag", "off");
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaults(tags);
        FrameLayout top = new FrameLayout(activity);
        FrameLayout bottom = new FrameLayout(activity);
        AdBannerManager manager = new AdBannerManager(activity, top, bottom, config, 1);
        // Keys are passed by name, so the manager reads each container's tag from the config
        // itself.
        manager.loadTopBanner("top_tag");
        manager.loadBottomBanner("bottom_tag");
        assertTrue(top.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(0, bottom.getChildCount());
        assertEquals(View.GONE, bottom.getVisibility());
    }
}
