/*
 * Turns a disable-button tap into an ad-gated disable. When the adapter is idle it marks it busy,
 * shows progress on that row's button, and loads a fresh interstitial whose DisableAdCallback
 * stores the change. It also logs an analytics event named after the app.
 */
package app.list;

import android.os.Bundle;
import android.view.View;

import app.model.AppInfo;
import com.lordevan.socialdisable.R;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DisableClickListener implements View.OnClickListener {
  public final AppListAdapter adapter;
  public final AppListAdapter.AppViewHolder holder;
  public final AppInfo info;

  @Override
  public final void onClick(View view) {
    AppListAdapter appListAdapter = this.adapter;
    AppListAdapter.AppViewHolder viewHolder = this.holder;
    AppInfo appInfo = this.info;
    // Taps arriving while any row's toggle is pending are dropped without feedback, since adReady
    // is shared by all rows.
    if (appListAdapter.adReady) {
      appListAdapter.adReady = false;
      DrawableButtonExtensionsKt.showProgress(viewHolder.disableButton, DisableStateInitializer.instance);
      viewHolder.disableButton.setEnabled(false);
      appListAdapter.interstitialAd = new InterstitialAd(appListAdapter.context);
      appListAdapter.interstitialAd.setAdUnitId(appListAdapter.context.getResources().getString(R.string.admob_showIntersitial_ad_unit_id_video));
      appListAdapter.interstitialAd.setAdListener(new DisableAdCallback(appListAdapter, appInfo));
      appListAdapter.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
      // Lowercases first and then turns each whitespace character into an underscore, so the name
      // "My App" gives "my_app" and the event "my_app_disable".
      String lowerCase = appInfo.name.toLowerCase().replaceAll("\\s", "_");
      Bundle bundle = new Bundle();
      bundle.putString("disable", lowerCase);
      FirebaseAnalytics.getInstance(appListAdapter.context).logEvent(lowerCase + "_disable", bundle);
    }
  }

  public DisableClickListener(AppListAdapter appListAdapter, AppListAdapter.AppViewHolder viewHolder, AppInfo appInfo) {
    this.adapter = appListAdapter;
    this.holder = viewHolder;
    this.info = appInfo;
  }
}
