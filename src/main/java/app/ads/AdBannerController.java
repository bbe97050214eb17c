/*
 * Sets up one adaptive banner ad for MainActivity and keeps it loading. The constructor measures
 * the screen once to fix adSize, picks one of two text views as the visible slot and hides the
 * other. initAds must then run: it initializes the ads SDK, puts a new AdView in container and
 * starts the first load with a RetryAdListener attached. That listener and onReload share
 * failureCount and retryScheduler to repeat failed loads, and handleLifecycle maps the activity's
 * lifecycle to modes 0 to 3.
 */
package app.ads;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.List;

// Controls the ad area and takes care that the banner uses the right size.
public final class AdBannerController implements AdActionListener {

    /**
     * Fixed at construction from the screen width in dp, so every AdView made later by initAds
     * gets this size even after a rotation.
     */
    public final AdSize adSize;

    public AdView adView;

    public LinearLayout container;
    public TextView slot;

    public AdRequest adRequest;

    /**
     * Set to 0 by initAds, raised by one per failed load in RetryAdListener and set to -1 once a
     * load succeeds; only a negative value lets handleLifecycle resume or pause.
     */
    public int failureCount;

    /**
     * Holds the Handler, the runnable and the delay that RetryAdListener uses to post retries;
     * each initAds call builds a new one.
     */
    public RetryScheduler retryScheduler;

    public AdBannerController(MainActivity activity, MainActivity owner, LinearLayout ad_Container, TextView ad_TextView1, TextView ad_TextView2) {
        container = null;
        slot = null;

        Display display = owner.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Turns the pixel width into dp and truncates it; for example 1080 px at density 2.625
        // gives 411.43, stored as 411.
        int adWidth = (int)(widthPixels / density);

        // Creates an ad size that adjusts to the current screen orientation and width.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        if (Build.VERSION.SDK_INT >= VERSION_CODES.ICE_CREAM_SANDWICH) {
            container = ad_Container;

            UiModeManager uiModeManager = (UiModeManager)Globals.instance.getSystemService(
                    Context.UI_MODE_SERVICE);
            // The usual branch runs when there is a touchscreen, the mode service is missing, or
            // the UI mode is not television; only a television without a touchscreen reaches the
            // else branch.
            if (Globals.instance.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) ||
                    (uiModeManager == null) ||
                    (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION)) {
                if (Build.VERSION.SDK_INT < VERSION_CODES.HONEYCOMB_MR2) {
                    // Chooses the slot by the length of the screen diagonal in inches.
                    WindowManager wm = (WindowManager)Globals.instance.getSystemService(
                            Context.WINDOW_SERVICE);

                    if (wm != null) {
                        Display display2 = wm.getDefaultDisplay();
                        DisplayMetrics dm = new DisplayMetrics();
                        display2.getMetrics(dm);
                        float widthPt = dm.widthPixels;
                        float heightPt = dm.heightPixels;
                        // Pixels divided by dots per inch give inches; 480 by 800 px at 240 dpi
                        // gives 2.0 by 3.33 in, a diagonal of about 3.89 in, so the first slot is
                        // used.
                        float widthInch = (float)(widthPt / dm.xdpi);
                        float heightInch = (float)(heightPt / dm.ydpi);
                        double diagonalInch = Math.sqrt((widthInch * widthInch) + (heightInch * heightInch));

                        if (diagonalInch > 6.0) {
                            slot = ad_TextView2;
                            ad_TextView1.setVisibility(View.GONE);
                        } else {
                            slot = ad_TextView1;
                            ad_TextView2.setVisibility(View.GONE);
                        }
                    } else {
                        slot = ad_TextView1;
                        ad_TextView2.setVisibility(View.GONE);
                    }
                } else {
                    // Uses the second slot when the smallest screen width is at least 600dp.
                    if (Globals.instance.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                        slot = ad_TextView2;
                        ad_TextView1.setVisibility(View.GONE);
                    } else {
                        slot = ad_TextView1;
                        ad_TextView2.setVisibility(View.GONE);
                    }
                }
            } else {
                // Television without a touchscreen.
                slot = ad_TextView2;
                ad_TextView1.setVisibility(View.GONE);
            }

            // A slot has been chosen on every path above, so slot is not null here; initAds later
            // needs container, which is set only in this branch.
            container.setVisibility(View.VISIBLE);
            slot.setVisibility(View.VISIBLE);
        } else {
            // On older platforms both slots are hidden and the fields stay null, so no AdView is
            // ever created for them.
            container = null;
            slot = null;
            ad_TextView1.setVisibility(View.GONE);
            ad_TextView2.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads with the request that initAds built, so initAds must have run first; the argument is
     * not used.
     */
    @Override
    public void onReload(int retryDelay) {
        adView.loadAd(adRequest);
    }

    public void initAds(MainActivity owner) {
        adView = null;

        if (Build.VERSION.SDK_INT >= VERSION_CODES.ICE_CREAM_SANDWICH) {
            MobileAds.initialize(owner, new AdsInitListener());

            // Devices that receive test ads.
            List<String> testDeviceIds = new ArrayList<String>();
            testDeviceIds.add(AdRequest.DEVICE_ID_EMULATOR);
            testDeviceIds.add(owner.getResources().getString(R.string.My_Test_Device_ID));
            testDeviceIds.add(owner.getResources().getString(R.string.Test_Device_ID1));
            testDeviceIds.add(owner.getResources().getString(R.string.Test_Device_ID2));
            testDeviceIds.add(owner.getResources().getString(R.string.Test_Device_ID3));
            testDeviceIds.add(owner.getResources().getString(R.string.Test_Device_ID4));
            testDeviceIds.add(owner.getResources().getString(R.string.Test_Device_ID5));
            testDeviceIds.add(owner.getResources().getString(R.string.Test_Device_ID6));
            testDeviceIds.add(owner.getResources().getString(R.string.Test_Device_ID7));
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(requestConfiguration);

            adView = null;
            adView = new AdView(owner);
            adView.setAdUnitId(owner.getResources().getString(R.string.Ad_Unit_Id));
            adView.setAdSize(adSize);
            container.removeView(adView);
            container.addView(adView);

            adRequest = null;
            adRequest = new AdRequest.Builder().build();

            // Starting at 0 puts RetryAdListener in its first tier: 1000 ms below 10 failures,
            // 2000 ms for 10 to 19 and 3000 ms from 20 on.
            failureCount = 0;

            retryScheduler = null;
            // new Handler() binds to the calling thread's looper, so retries are posted back to
            // the thread that ran initAds.
            retryScheduler = new RetryScheduler(
                    1,
                    new Handler(),
                    this
            );

            // The listener is attached before loadAd so that even a failed first request starts
            // the retries.
            adView.setAdListener(new RetryAdListener(this));
            adView.loadAd(adRequest);
        }
    }

    /**
     * Mode 0 initializes, 1 resumes, 2 pauses and 3 tears down the AdView; any other value does
     * nothing.
     */
    public void handleLifecycle(MainActivity activity, int mode) {
        if (mode == 0) {
            initAds(activity);
        } else if (mode == 1) {
            if (Build.VERSION.SDK_INT >= VERSION_CODES.ICE_CREAM_SANDWICH) {
                // If no AdView exists yet, one is created before the resume check.
                if (adView == null) {
                    initAds(activity);
                }

                // Resume and pause run only after a successful load, because RetryAdListener sets
                // failureCount to -1 on success and the count stays at 0 or above while loads
                // fail.
                if (failureCount < 0) {
                    adView.resume();
                }
            } else {
                adView = null;
            }
        } else if (mode == 2) {
            if ((adView != null) && (failureCount < 0)) {
                adView.pause();
            }
        } else if (mode == 3) {
            if (adView != null) {
                container.removeView(adView);
                adView.removeAllViews();
                adView.destroy();
            }
        }
    }
}
