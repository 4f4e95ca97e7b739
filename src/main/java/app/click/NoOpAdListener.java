/*
 * Supplies one shared callback for ads-initialization completion; when called it only reads
 * MainActivity.adsInitState into a local and does not inspect the status it is given.
 */
package app.click;

import com.lordevan.socialdisable.Activities.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpAdListener implements OnInitializationCompleteListener {
  public static final NoOpAdListener instance = new NoOpAdListener();

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
    int state = MainActivity.adsInitState;
  }
}
