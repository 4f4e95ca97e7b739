/*
 * Handles a share tap by logging a share_click analytics event and then starting a plain-text SEND
 * intent that carries a fixed promotional message ending in an install link.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordevan.socialdisable.Activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ShareClickListener implements View.OnClickListener {
  public final MainActivity activity;

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    Bundle bundle = new Bundle();
    bundle.putString("share_click", "click");
    // The event name and the single bundle key use the same string, with the fixed value "click".
    FirebaseAnalytics.getInstance(activity).logEvent("share_click", bundle);
    Intent intent = new Intent();
    intent.setAction("android.intent.action.SEND");
    intent.putExtra("android.intent.extra.TEXT", "Want to enjoy your private time without getting disturbed with notifications? \nDon't want to disclose your online status with people while using social media platform?\nIs continuous notifications disturbing you or avoid people on social platforms but want to use other applications internet?\n\nI have found a solution for this\n\nUse this app to stop getting messages/notifications while using other apps.\n\nInstall app using link given below,\nhttps://download.example/app\nNote: This app is not reading any application data and completely secure.");
    // The text/plain type limits the candidates to activities that accept plain text for SEND.
    intent.setType("text/plain");
    // The intent is started directly rather than wrapped in a chooser, so which share target opens
    // is left to the system's resolution of the implicit intent.
    this.activity.startActivity(intent);
  }

  public ShareClickListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
}
