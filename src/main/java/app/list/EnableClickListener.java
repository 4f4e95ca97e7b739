/*
 * Turns an enable-button tap into an ad-gated enable, mirroring the disable path. When adReady is
 * set, it is cleared, the button shows progress and is disabled, and a new interstitial is loaded
 * with an EnableAdCallback that enables the package once the ad closes or fails to load.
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

public final class EnableClickListener implements View.OnClickListener {
  public final AppListAdapter adapter;
  public final AppListAdapter.AppViewHolder holder;
  public final AppInfo info;

  @Override
  public final void onClick(View view) {
    AppListAdapter appListAdapter = this.adapter;
    AppListAdapter.AppViewHolder viewHolder = this.holder;
    AppInfo appInfo = this.info;
    if (appListAdapter.adReady) {
      appListAdapter.adReady = false;
      DrawableButtonExtensionsKt.showProgress(viewHolder.enableButton, EnableStateInitializer.instance);
      viewHolder.enableButton.setEnabled(false);
      // Only the package name reaches the callback, because enabling needs no display name, unlike
      // disabling.
      String packageName = appInfo.packageName;
      appListAdapter.interstitialAd = new InterstitialAd(appListAdapter.context);
      appListAdapter.interstitialAd.setAdUnitId(appListAdapter.context.getResources().getString(R.string.admob_showIntersitial_ad_unit_id_video));
      appListAdapter.interstitialAd.setAdListener(new EnableAdCallback(appListAdapter, packageName));
      appListAdapter.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
      // For example, "Chat Box" becomes "chat_box" and is logged as the event "chat_box_enable".
      String lowerCase = appInfo.name.toLowerCase().replaceAll("\\s", "_");
      Bundle bundle = new Bundle();
      bundle.putString("enable", lowerCase);
      FirebaseAnalytics.getInstance(appListAdapter.context).logEvent(lowerCase + "_enable", bundle);
    }
  }

  public EnableClickListener(AppListAdapter appListAdapter, AppListAdapter.AppViewHolder viewHolder, AppInfo appInfo) {
    this.adapter = appListAdapter;
    this.holder = viewHolder;
    this.info = appInfo;
  }
}
