/*
 * Robolectric tests of MainActivity on a phone with two launchable apps, Chat and Photos, with
 * Chat already disabled in AppStatusStore. Each test starts the activity through start(), which
 * answers the VPN consent request. The helpers find a row by its label, read its button state,
 * read the summary text and take the next started service. A toggle only takes effect once the
 * main looper is idled, because the ad callbacks that apply it are posted there.
 */
package com.lordevan.socialdisable.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppStatusStore;
import app.list.AppListAdapter;
import app.list.DisableAdCallback;
import app.list.EnableAdCallback;
import app.model.AppInfo;
import com.google.android.gms.ads.InterstitialAd;

import com.lordevan.socialdisable.R;
import com.lordevan.socialdisable.ServiceBrodacast.LocalVPNService;
import com.lordevan.socialdisable.TestPhone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  public AppStatusStore store;

  @Before
  public void setUp() {
    // isRunning is static and outlives each test, so it is reset to make refreshState take the
    // consent path instead of broadcasting.
    LocalVPNService.isRunning = false;
    TestPhone.install("Chat", "com.example.chat");
    TestPhone.install("Photos", "com.example.photos");
    store = new AppStatusStore(RuntimeEnvironment.getApplication());
    // Chat is disabled before the activity starts, so its first bound row shows Enable and the
    // summary lists it.
    store.disableApp("Chat", "com.example.chat");
  }

  public MainActivity start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // setup() runs onCreate, where refreshState asks for consent. Answering RESULT_OK makes
    // onActivityResult start LocalVPNService.
    Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
    // the device remembers the consent
    ShadowVpnService.setPrepareResult(null);
    return activity;
  }

  public View row(MainActivity activity, String name) {
    ViewGroup list = activity.findViewById(R.id.app_list);
    for (int index = 0; index < list.getChildCount(); index++) {
      View row = list.getChildAt(index);
      // Rows are matched by their label text. When no row matches, null is returned and callers
      // fail with a NullPointerException.
      if (name.equals(((TextView) row.findViewById(R.id.app_name)).getText().toString())) {
        return row;
      }
    }
    return null;
  }

  /**
   * A disabled app's row must show Enable and also hide Disable completely; either one alone is
   * not enough.
   */
  public boolean showsEnable(View row) {
    return row.findViewById(R.id.enable_whatsapp).getVisibility() == View.VISIBLE
        && row.findViewById(R.id.disable_whatsapp).getVisibility() == View.GONE;
  }

  public String summary(MainActivity activity) {
    return ((TextView) activity.findViewById(R.id.summary)).getText().toString();
  }

  public String startedService() {
    // getNextStartedService consumes the intent it returns, so each call reads the next start.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName();
  }

  @Test
  public void listsAppsWithTheirStateAndStartsTheVpnAfterConsent() {
    MainActivity activity = start();
    assertTrue(showsEnable(row(activity, "Chat")));
    assertFalse(showsEnable(row(activity, "Photos")));
    assertEquals("Disabled: Chat", summary(activity));
    assertEquals(LocalVPNService.class.getName(), startedService());
  }

  @Test
  public void disableTogglesOneAppAtATime() {
    MainActivity activity = start();
    // Consumes the start from start(), so the check at the end sees only the start caused by the
    // toggle.
    startedService();
    View disable = row(activity, "Photos").findViewById(R.id.disable_whatsapp);
    disable.performClick();
    // While the toggle waits for its ad, the tapped button is disabled and its text is replaced by
    // the progress indicator.
    assertFalse(disable.isEnabled());
    assertEquals("", ((TextView) disable).getText().toString());
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("photos_disable "));
    // a second tap, on another row, while the first toggle waits for its ad
    row(activity, "Chat").findViewById(R.id.enable_whatsapp).performClick();
    // Neither tap is applied yet: Photos is not added and Chat is not removed.
    assertEquals(Collections.singleton("com.example.chat"), store.getDisabledPackages());

    shadowOf(activity.getMainLooper()).idle();
    // Two packages means Photos was added and the Chat tap was dropped rather than queued, so Chat
    // stays disabled.
    assertEquals(2, store.getDisabledPackages().size());
    assertEquals(LocalVPNService.class.getName(), startedService());
    assertTrue(showsEnable(row(activity, "Photos")));
    assertTrue(showsEnable(row(activity, "Chat")));
    assertEquals("Disabled: Chat, Photos", summary(activity));
  }

  @Test
  public void enableForgetsTheApp() {
    MainActivity activity = start();
    row(activity, "Chat").findViewById(R.id.enable_whatsapp).performClick();
    shadowOf(activity.getMainLooper()).idle();
    assertTrue(store.getDisabledPackages().isEmpty());
    assertFalse(showsEnable(row(activity, "Chat")));
    assertEquals("No app is disabled", summary(activity));
  }

  @Test
  public void aFailedAdStillTogglesAndAnUnloadedAdIsNotShown() {
    MainActivity activity = start();
    RecyclerView list = activity.findViewById(R.id.app_list);
    // The adapter is read from the list's public field to drive its ad state directly.
    AppListAdapter adapter = (AppListAdapter) list.adapter;
    adapter.adReady = false;
    // A failed load must still apply the disable and set adReady back to true, so later taps are
    // not blocked.
    new DisableAdCallback(adapter, new AppInfo("Photos", "com.example.photos", null)).onAdFailedToLoad(3);
    assertTrue(showsEnable(row(activity, "Photos")));
    assertTrue(adapter.adReady);

    adapter.interstitialAd = new InterstitialAd(activity);
    adapter.interstitialAd.setAdListener(new EnableAdCallback(adapter, "com.example.chat"));
    adapter.showInterstitialIfLoaded();
    // The first call finds a fresh ad that was never loaded. The second call finds the loaded
    // check throwing RemoteException. Neither call may show the ad.
    adapter.interstitialAd.a.e = () -> {
      throw new RemoteException();
    };
    adapter.showInterstitialIfLoaded();
    shadowOf(activity.getMainLooper()).idle();
    // Both packages remain, proving that EnableAdCallback never ran for Chat.
    assertEquals(2, store.getDisabledPackages().size());
  }

  @Test
  public void rateOpensTheStoreAndShareSendsText() {
    MainActivity activity = start();
    activity.findViewById(R.id.rate_button).performClick();
    Intent rate = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    // The rate intent opens the store page of the app's own package.
    assertEquals("market://details?id=com.lordevan.socialdisable", rate.getDataString());

    activity.findViewById(R.id.share_button).performClick();
    Intent share = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://download.example/app"));
  }
}
