package app.list;

import app.data.AppStatusStore;
import app.model.AppInfo;

import com.google.android.gms.ads.AdListener;

public class DisableAdCallback extends AdListener {
  public final AppListAdapter adapter;
  public final AppInfo info;

  public DisableAdCallback(AppListAdapter adapter, AppInfo appInfo) {
    this.adapter = adapter;
    this.info = appInfo;
  }

  /**
   * As with enabling, onAdClosed and onAdFailedToLoad store the change and call resetAfterAd. If neither runs,
   * nothing here resets adReady and the buttons stay inert.
   */
  @Override
  public void onAdClosed() {
    AppStatusStore appStatusStore = this.adapter.store;
    AppInfo appInfo = this.info;
    appStatusStore.disableApp(appInfo.name, appInfo.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    AppStatusStore appStatusStore = this.adapter.store;
    AppInfo appInfo = this.info;
    appStatusStore.disableApp(appInfo.name, appInfo.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  public void onAdLeftApplication() {
  }

  @Override
  public void onAdOpened() {
  }

  @Override
  public void onAdLoaded() {
    this.adapter.showInterstitialIfLoaded();
  }
}
