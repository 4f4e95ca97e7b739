package app.list;

import app.data.AppStatusStore;
import app.model.AppInfo;

public class DisableAdCallback extends c.d.b.b.a.c_2 {
  public final AppListAdapter adapter;
  public final AppInfo info;

  public DisableAdCallback(AppListAdapter adapter, AppInfo appInfo) {
    this.adapter = adapter;
    this.info = appInfo;
  }

  /**
   * As with enabling, C and q both store the change and call resetAfterAd. If neither runs,
   * nothing here resets adReady and the buttons stay inert.
   */
  @Override
  public void C() {
    AppStatusStore appStatusStore = this.adapter.store;
    AppInfo appInfo = this.info;
    appStatusStore.disableApp(appInfo.name, appInfo.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  public void q(int errorCode) {
    AppStatusStore appStatusStore = this.adapter.store;
    AppInfo appInfo = this.info;
    appStatusStore.disableApp(appInfo.name, appInfo.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  public void e() {
  }

  @Override
  public void w() {
  }

  @Override
  public void y() {
    this.adapter.showInterstitialIfLoaded();
  }
}
