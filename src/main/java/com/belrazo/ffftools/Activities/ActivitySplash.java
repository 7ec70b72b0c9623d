package com.belrazo.ffftools.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrazo.ffftools.ApiAndModels.Api;
import com.belrazo.ffftools.ApiAndModels.FetchAllData;
import com.belrazo.ffftools.ApiAndModels.Models.MainModel;
import com.belrazo.ffftools.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.onesignal.OneSignal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry screen. It fetches the remote config, copies each ad section into FetchAllData statics,
 * starts OneSignal and ironSource, then moves to ActivityApps.
 */
public class ActivitySplash extends AppCompatActivity {
    TextView connect;
    private static final String TAG = "ActivitySplash";
    /**
     * The handoff waits COUNTER_TIME + 1000, which is 3000 ms after the response.
     */
    private static final long COUNTER_TIME = 2000;
    private ImageView iv_logo;
    private TextView iv_text2;
    /**
     * One static banner is shared by all screens, and ShowBanner moves this single view between
     * containers.
     */
    public static IronSourceBannerLayout BannerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        iv_logo = findViewById(R.id.iv_logo);
        iv_text2 = findViewById(R.id.iv_text2);
        connect = findViewById(R.id.connect);

        iv_logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_scale_alpha_1));
        iv_text2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_exit_bottom_to_left));

        Connect();


    }

    private void Connect() {

        new Retrofit.Builder().baseUrl(getString(R.string.JsonUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class).getGuideData().enqueue(new Callback<MainModel>() {
            @Override
            public void onResponse(Call<MainModel> call, Response<MainModel> response) {
                MainModel fetchData = response.body();
                // An error status or an empty answer has no body, so the screen shows the same
                // message as a failed request.
                if (fetchData == null) {
                    connect.setText(R.string.connection_unavailable);
                    return;
                }
                // Other screens read these statics without checks. They must all be set before
                // ActivityStart opens.
                FetchAllData.fetchData = fetchData;
                FetchAllData.admob = fetchData.getAdmob();
                FetchAllData.ironsourceAds = fetchData.getIronsource();
                FetchAllData.applovinMaxAds = fetchData.getApplovinMax();
                FetchAllData.applovinDiscoveryAds = fetchData.getApplovindiscovery();
                FetchAllData.priorityAds = fetchData.getPriority();
                FetchAllData.startAppAds = fetchData.getStartApp();
                FetchAllData.unityAds = fetchData.getUnity();
                FetchAllData.mopubAds = fetchData.getMopub();
                FetchAllData.oneSignal = fetchData.getOnesignal();
                // OneSignal and ironSource setup read oneSignal and ironsourceAds, so they run
                // only after those fields are assigned.
                initOneSignal();
                IronSource.init(ActivitySplash.this, FetchAllData.ironsourceAds.getIronAppKey(), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
                LoadInterstitial();
                LoadBanner(ActivitySplash.this);




                // The timer starts only once the config has arrived, so ActivityApps never opens
                // before FetchAllData is filled. On failure this screen stays.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getApplicationContext(), ActivityApps.class));
                        finish();
                    }
                }, COUNTER_TIME + 1000);

            }

            @Override
            public void onFailure(Call<MainModel> call, Throwable t) {
                connect.setText(R.string.connection_unavailable);
            }
        });


    }

    /**
     * initWithContext runs before requestOneSignalId sets the app id.
     */
    public void initOneSignal() {
        OneSignal.disablePush(false);

        Log.d(TAG, "OneSignal Notification is enabled");
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);
        requestOneSignalId();
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
    }

    public void requestOneSignalId() {
        OneSignal.setAppId(FetchAllData.oneSignal.getOneSignalID());
        Log.d(TAG, "OneSignal App ID : " + FetchAllData.oneSignal.getOneSignalID());

    }


    /**
     * The listener reloads on close, so each dismissed interstitial starts loading the next one.
     */
    private void LoadInterstitial() {

        IronSource.init(this, FetchAllData.ironsourceAds.getIronAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {


            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                LoadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }


    /**
     * Shows an ad only when ironSource reports one ready. Otherwise it does nothing and starts no
     * load.
     */
    public static void ShowIronInterstitial() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(FetchAllData.ironsourceAds.getIronInterstitial());
        }
    }

    /**
     * Replaces the shared BannerView with a new banner bound to the given activity, then loads it
     * with the configured placement.
     */
    public static void LoadBanner(Activity mActivity) {
        IronSource.init(mActivity, FetchAllData.ironsourceAds.getIronAppKey(), IronSource.AD_UNIT.BANNER);
        BannerView = IronSource.createBanner(mActivity, ISBannerSize.BANNER);
        BannerView.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // Called after a banner ad has been successfully loaded
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // Called after a banner has attempted to load an ad but failed.
            }

            @Override
            public void onBannerAdClicked() {
                // Called after a banner has been clicked.
            }

            @Override
            public void onBannerAdScreenPresented() {
                // Called when a banner is about to present a full screen content.
            }

            @Override
            public void onBannerAdScreenDismissed() {
                // Called after a full screen content has been dismissed
            }

            @Override
            public void onBannerAdLeftApplication() {
                // Called when a user would be taken out of the application context.
            }
        });
        IronSource.loadBanner(BannerView, FetchAllData.ironsourceAds.getIronBAnner());
    }

    /**
     * Returns quietly if LoadBanner has not run. A view can have only one parent, so the banner is
     * detached from its old container before it is added at index 0 at full width.
     */
    public static void ShowBanner(Activity mActivity, FrameLayout bannerView) {
        if (BannerView == null) {
            return;
        }
        if (BannerView.getParent() != null) {
            ((ViewGroup) BannerView.getParent()).removeView(BannerView);
        }
        IronSource.loadBanner(BannerView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerView.addView(BannerView, 0, params);
        bannerView.invalidate();
        if (BannerView != null) {
            BannerView.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // Called after a banner ad has been successfully loaded
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    // Called after a banner has attempted to load an ad but failed.
                }

                @Override
                public void onBannerAdClicked() {
                    // Called after a banner has been clicked.
                }

                @Override
                public void onBannerAdScreenPresented() {
                    // Called when a banner is about to present a full screen content.
                }

                @Override
                public void onBannerAdScreenDismissed() {
                    // Called after a full screen content has been dismissed
                }

                @Override
                public void onBannerAdLeftApplication() {
                    // Called when a user would be taken out of the application context.
                }
            });
        }
    }

    /**
     * Calls since the last shown interstitial. It starts at 1 and is not saved, so it restarts
     * with each process.
     */
    public static int count = 1;

    /**
     * Shows an interstitial on every getClickCount()-th call. With "3", calls one and two raise
     * count to 3, and call three matches, resets count to 1 and shows. With "1", every call shows.
     */
    public static void ShowIronInterstitialcount() {

        if (Integer.parseInt(FetchAllData.priorityAds.getClickCount())==count) {
            count = 1;
            ShowIronInterstitial();
        } else {
            count++;
        }

    }

}
