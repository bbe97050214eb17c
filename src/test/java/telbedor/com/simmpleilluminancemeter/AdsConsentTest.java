package telbedor.com.simmpleilluminancemeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Insets;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.ads.ErrorDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPhoneWindow;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    /** Consent not required: the banner goes into the header slot, the notice shows, loads retry. */
    @Test
    public void withoutConsentTheRequestLeadsToAdsThatRetryFailedLoads() {
        MainActivity a = Screen.start();
        assertSame(a, a.consentHelper.activity);
        AdView ad = a.adHelper.adView;
        assertSame(a.findViewById(R.id.linear_area_ad), ad.getParent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_ad_area_header).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.text_ad_area_footer).getVisibility());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice instanceof ErrorDialog && notice.isShowing());
        // The first load failed at once; the retry waits 1 s after failures 1-10, 2 s after
        // failures 11-20, then 3 s.
        assertEquals(1, a.adHelper.failureCount);
        int[][] timeAndCount = {{9500, 10}, {1000, 11}, {1000, 11}, {1000, 12}, {18000, 21}, {2000, 21}, {1000, 22}};
        for (int[] step : timeAndCount) {
            Screen.idle(step[0]);
            assertEquals(step[1], a.adHelper.failureCount);
        }
    }

    /** Consent required: the form is shown, and once it is dismissed with consent the ads start. */
    @Test
    public void requiredConsentShowsTheFormThenStartsAds() {
        MainActivity a = Screen.launch(ConsentInformation.ConsentStatus.REQUIRED).get();
        assertNotNull(a.consentHelper.consentForm);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, a.consentHelper.consentInformation.getConsentStatus());
        assertSame(a.findViewById(R.id.linear_area_ad), a.adHelper.adView.getParent());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ErrorDialog);
    }

    /** Pause and resume reach the banner only after it has loaded; the notice stays one; destroy drops it. */
    @Test
    public void lifecycleReachesTheAdViewAfterALoad() {
        ActivityController<MainActivity> c = Screen.launch(ConsentInformation.ConsentStatus.NOT_REQUIRED);
        MainActivity a = c.get();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        AdView ad = a.adHelper.adView;
        c.pause();
        assertFalse(ad.paused);
        c.resume();
        ad.getAdListener().onAdLoaded();
        c.pause();
        assertTrue(ad.paused);
        c.resume();
        assertFalse(ad.paused);
        assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
        c.pause().stop().destroy();
        assertTrue(ad.destroyed);
        assertNull(ad.getParent());
    }

    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1200dp")
    public void largeScreenPutsTheBannerUnderTheFooterSlot() {
        MainActivity a = Screen.start();
        assertEquals(View.GONE, a.findViewById(R.id.text_ad_area_header).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_ad_area_footer).getVisibility());
        assertEquals(90, a.adHelper.adSize.height);
    }

    /** The window is laid out behind the bars, and the ad areas take the bar insets as padding. */
    @Test
    public void edgeToEdgeWindowPadsTheAdAreasWithTheBarInsets() {
        MainActivity a = Screen.start();
        Window w = a.getWindow();
        assertFalse(((ShadowPhoneWindow) Shadow.extract(w)).getDecorFitsSystemWindows());
        assertEquals(Color.TRANSPARENT, w.getStatusBarColor());
        assertEquals(androidx.activity.EdgeToEdge.DEFAULT_LIGHT_SCRIM, w.getNavigationBarColor());
        View top = a.findViewById(R.id.layout_top_ad);
        View bottom = a.findViewById(R.id.layout_bottom_ad);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build();
        top.dispatchApplyWindowInsets(insets);
        bottom.dispatchApplyWindowInsets(insets);
        // Top: the status bar inset plus the action bar height in dp (56 at mdpi).
        assertEquals(24 + 56, top.getPaddingTop());
        assertEquals(48, bottom.getPaddingBottom());
    }
}
