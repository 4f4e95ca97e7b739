/*
 * Handles a rate tap from MainActivity by logging a rate_click analytics event and then opening
 * the app's store listing, whose URI is built from the activity's own package name.
 */
package app.click;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.lordevan.socialdisable.Activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RateClickListener implements View.OnClickListener {
  public final MainActivity activity;

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    Bundle bundle = new Bundle();
    bundle.putString("rate_click", "click");
    // The tap is logged before launching. Where nothing handles the market: URI, the store's web
    // page opens instead.
    FirebaseAnalytics.getInstance(activity).logEvent("rate_click", bundle);
    try {
      // The URI is the market scheme prefix followed by getPackageName(); startActivity throws
      // ActivityNotFoundException when no installed app resolves it, which sends control to the
      // catch below.
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.newBuilderWith("market://details?id=").append(this.activity.getPackageName()).toString())));
    } catch (ActivityNotFoundException e) {
      // This second launch has no catch of its own, so an ActivityNotFoundException raised here
      // leaves onClick.
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.newBuilderWith("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
    }
  }

  public RateClickListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
}
