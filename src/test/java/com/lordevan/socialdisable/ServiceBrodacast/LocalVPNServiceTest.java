/*
 * Robolectric tests of LocalVPNService, with ShadowVpnBuilder recording which packages the VPN
 * covers. setUp resets the static running flag and coveredApps and installs Chat and Photos. Each
 * test disables apps in AppStatusStore before creating the service, because the service reads the
 * store when it is built. localBroadcast sends a local broadcast and then idles the main looper,
 * since delivery is posted there. The tests cover starting, rebuilding on "updateVPN", stopping on
 * "stop_kill" or an empty store, ignoring updates after destroy, uninstalled packages and the
 * restarter receiver.
 */
package com.lordevan.socialdisable.ServiceBrodacast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.data.AppStatusStore;

import com.lordevan.socialdisable.TestPhone;

import device.ShadowVpnBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalVPNServiceTest {
  public Application application;
  public AppStatusStore store;

  @Before
  public void setUp() {
    application = RuntimeEnvironment.getApplication();
    store = new AppStatusStore(application);
    LocalVPNService.isRunning = false;
    // coveredApps is static, so the packages recorded by an earlier test are cleared.
    ShadowVpnBuilder.coveredApps = new ArrayList<>();
    TestPhone.install("Chat", "com.example.chat");
    TestPhone.install("Photos", "com.example.photos");
  }

  public void localBroadcast(String action) {
    LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent(action));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void coversTheDisabledAppsAndShowsItsNotification() {
    List<Intent> states = new ArrayList<>();
    LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        states.add(intent);
      }
    }, new IntentFilter("xyz.hexene.localvpn.VPN_STATE"));
    store.disableApp("Chat", "com.example.chat");

    // startCommand(0, 1) passes flags 0 and start id 1, as the system would on a first start.
    LocalVPNService service = Robolectric.buildService(LocalVPNService.class).create().startCommand(0, 1).get();
    assertTrue(LocalVPNService.isRunning);
    // Only the disabled package is covered; Photos is installed but not disabled, so it stays out.
    assertEquals(Collections.singletonList("com.example.chat"), ShadowVpnBuilder.coveredApps);
    // The state broadcast is posted to the main looper, so it arrives only after idling.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(states.get(0).getBooleanExtra("running", false));
    Notification notification = shadowOf(service).getLastForegroundNotification();
    assertEquals("App Quieter", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("vpn_channel", notification.getChannelId());
  }

  @Test
  public void updateRebuildsItAndStopsItWhenNoAppIsLeft() {
    store.disableApp("Chat", "com.example.chat");
    // Only create() is run, which builds the VPN from the store as it is, holding Chat alone.
    ServiceController<LocalVPNService> controller = Robolectric.buildService(LocalVPNService.class).create();
    // Photos is disabled after creation, so only the update can bring it into the VPN.
    store.disableApp("Photos", "com.example.photos");
    localBroadcast("updateVPN");
    // The store's package set comes from a preferences map with no fixed order, so the list is
    // sorted before comparing.
    assertEquals(Arrays.asList("com.example.chat", "com.example.photos"), sorted(ShadowVpnBuilder.coveredApps));

    store.enableApp("com.example.chat");
    store.enableApp("com.example.photos");
    // With the store empty, the update must stop the service, clear the static vpnInterface and
    // drop the running flag.
    localBroadcast("updateVPN");
    assertFalse(LocalVPNService.isRunning);
    assertNull(LocalVPNService.vpnInterface);
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
  }

  @Test
  public void stopKillStopsIt() {
    store.disableApp("Chat", "com.example.chat");
    LocalVPNService service = Robolectric.buildService(LocalVPNService.class).create().get();
    localBroadcast("stop_kill");
    assertFalse(LocalVPNService.isRunning);
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void aDestroyedServiceIgnoresLaterUpdates() {
    store.disableApp("Chat", "com.example.chat");
    Robolectric.buildService(LocalVPNService.class).create().destroy();
    // Cleared after destroy, so any rebuild triggered by the later update would show up here.
    ShadowVpnBuilder.coveredApps = new ArrayList<>();
    localBroadcast("updateVPN");
    assertFalse(LocalVPNService.isRunning);
    assertTrue(ShadowVpnBuilder.coveredApps.isEmpty());
  }

  @Test
  public void anAppThatIsNotInstalledStopsTheServiceWithoutAVpn() {
    // The disabled package is not installed, so creating the service must stop it without building
    // a VPN.
    store.disableApp("Gone", "com.example.gone");
    LocalVPNService service = Robolectric.buildService(LocalVPNService.class).create().get();
    assertFalse(LocalVPNService.isRunning);
    assertTrue(ShadowVpnBuilder.coveredApps.isEmpty());
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void restarterStartsTheServiceOnlyWhenItIsNotRunning() {
    Intent restart = new Intent("com.example.socialdisable.broadcastReceiver");
    LocalVPNService.isRunning = true;
    // A global broadcast, not a local one, is sent to reach the restarter receiver.
    application.sendBroadcast(restart);
    shadowOf(Looper.getMainLooper()).idle();
    // While the flag says the service is running, no start may be requested.
    assertNull(shadowOf(application).getNextStartedService());

    LocalVPNService.isRunning = false;
    application.sendBroadcast(restart);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LocalVPNService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());
  }

  /**
   * Sorts a copy, leaving the recorded list untouched.
   */
  public static List<String> sorted(List<String> packages) {
    List<String> copy = new ArrayList<>(packages);
    Collections.sort(copy);
    return copy;
  }
}
