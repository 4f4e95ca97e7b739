/*
 * Main screen that lists every launchable app on the phone, shows a summary of the disabled apps
 * and keeps the VPN service in step with AppStatusStore. onCreate sets up ads and the rate and
 * share buttons, then refreshes the list, the summary and the VPN state in that order.
 * refreshState either tells a running service to rebuild by local broadcast, or asks for VPN
 * consent, and onActivityResult starts the service once consent is given. The static
 * LocalVPNService.isRunning flag decides which of the two paths is taken.
 */
package com.lordevan.socialdisable.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.NoOpAdListener;
import app.click.RateClickListener;
import app.click.ShareClickListener;
import app.data.AppStatusStore;
import app.list.AppListAdapter;
import app.model.AppInfo;

import com.lordevan.socialdisable.R;
import com.lordevan.socialdisable.ServiceBrodacast.LocalVPNService;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
  public static int adsInitState;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    MobileAds.initialize(this, NoOpAdListener.instance);
    findViewById(R.id.rate_button).setOnClickListener(new RateClickListener(this));
    findViewById(R.id.share_button).setOnClickListener(new ShareClickListener(this));
    refreshAppList();
    refreshSummary();
    refreshState();
  }

  public void refreshAppList() {
    PackageManager packageManager = getPackageManager();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    List<AppInfo> apps = new ArrayList<>();
    // Each ResolveInfo becomes one AppInfo, so a package with two launcher activities appears as
    // two rows.
    for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
      apps.add(new AppInfo(info.loadLabel(packageManager).toString(), info.activityInfo.packageName, info.loadIcon(packageManager)));
    }
    ((RecyclerView) findViewById(R.id.app_list)).setAdapter(new AppListAdapter(this, this, apps));
  }

  public void refreshSummary() {
    // The store reads the shared "disabled_apps" preferences and returns the names sorted, so with
    // Photos and Chat disabled the summary lists "Chat, Photos".
    List<String> names = new AppStatusStore(this).getDisabledNames();
    TextView summary = findViewById(R.id.summary);
    if (names.isEmpty()) {
      summary.setText(R.string.none_disabled);
    } else {
      summary.setText(getString(R.string.disabled_summary, TextUtils.join(", ", names)));
    }
  }

  /**
   * Brings the VPN in line with the store: a running service rebuilds itself, otherwise it is
   * started once the user has given VPN consent. It stops itself when no app is disabled.
   */
  public void refreshState() {
    // A running service only needs to re-read the store, so no consent is asked for again.
    if (LocalVPNService.isRunning) {
      LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("updateVPN"));
      return;
    }
    // VpnService.prepare returns null once the user has already consented, and an Intent for the
    // system consent dialog otherwise.
    Intent consent = VpnService.prepare(this);
    if (consent != null) {
      startActivityForResult(consent, 1);
    } else {
      // With consent already given, the result handler is called directly, so both cases start the
      // service through the same code.
      onActivityResult(1, RESULT_OK, null);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The request code is not checked, and a declined consent starts nothing; the next
    // refreshState asks again.
    if (resultCode == RESULT_OK) {
      Intent serviceIntent = new Intent(this, LocalVPNService.class);
      // From Android O on, a background start needs startForegroundService, and the started
      // service must then call startForeground promptly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(serviceIntent);
      } else {
        startService(serviceIntent);
      }
    }
  }
}
