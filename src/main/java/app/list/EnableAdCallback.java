package app.list;

import android.annotation.SuppressLint;

import com.google.android.gms.ads.AdListener;

public class EnableAdCallback extends AdListener {
  public final AppListAdapter adapter;
  public final String packageName;

  public EnableAdCallback(AppListAdapter adapter, String packageName) {
    this.adapter = adapter;
    this.packageName = packageName;
  }

  /**
   * onAdClosed and onAdFailedToLoad both enable the package and re-arm the adapter, so the toggle
   * completes even when onAdFailedToLoad receives an error code.
   */
  @Override
  public void onAdClosed() {
    this.adapter.store.enableApp(this.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  @SuppressLint({"ResourceType"})
  public void onAdFailedToLoad(int errorCode) {
    this.adapter.store.enableApp(this.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  @SuppressLint({"ResourceType"})
  public void onAdLeftApplication() {
  }

  @Override
  public void onAdOpened() {
  }

  /**
   * Shows the ad only once it reports loaded.
   */
  @Override
  public void onAdLoaded() {
    this.adapter.showInterstitialIfLoaded();
  }
}
