import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordevan.socialdisable.Activities.MainActivity;
import com.lordevan.socialdisable.R;
import com.lordevan.socialdisable.TestPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host: puts two apps on the phone, starts the main screen,
 * gives VPN consent as a user would, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() {
    TestPhone.install("Chat", "com.example.chat");
    TestPhone.install("Photos", "com.example.photos");

    // setup() runs onCreate, whose refreshState asks for VPN consent because the service is not
    // running yet.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Fails with a NullPointerException if no consent activity was started.
    Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
    // RESULT_OK makes onActivityResult start LocalVPNService.
    shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);

    ViewGroup list = activity.findViewById(R.id.app_list);
    for (int index = 0; index < list.getChildCount(); index++) {
      View row = list.getChildAt(index);
      // A row offering Enable belongs to an app that is disabled.
      boolean disabled = row.findViewById(R.id.enable_whatsapp).getVisibility() == View.VISIBLE;
      System.out.println(((TextView) row.findViewById(R.id.app_name)).getText() + "  [" + (disabled ? "Enable" : "Disable") + "]");
    }
    System.out.println(((TextView) activity.findViewById(R.id.summary)).getText());
  }
}
