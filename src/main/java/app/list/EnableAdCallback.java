package app.list;

import android.annotation.SuppressLint;

public class EnableAdCallback extends c.d.b.b.a.c_2 {
  public final AppListAdapter adapter;
  public final String packageName;

  public EnableAdCallback(AppListAdapter adapter, String packageName) {
    this.adapter = adapter;
    this.packageName = packageName;
  }

  /**
   * C and q both enable the package and re-arm the adapter, so the toggle completes even when q
   * receives an error code.
   */
  @Override
  public void C() {
    this.adapter.store.enableApp(this.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  @SuppressLint({"ResourceType"})
  public void q(int errorCode) {
    this.adapter.store.enableApp(this.packageName);
    this.adapter.resetAfterAd();
  }

  @Override
  @SuppressLint({"ResourceType"})
  public void e() {
  }

  @Override
  public void w() {
  }

  /**
   * Shows the ad only once it reports loaded.
   */
  @Override
  public void y() {
    this.adapter.showInterstitialIfLoaded();
  }
}
