package app.click;

import com.lordevan.socialdisable.Activities.MainActivity;

/**
 * Holds no state, so one shared instance serves every registration.
 */
public final class NoOpAdListener implements c.d.b.b.a.w.c_2 {
  public static final NoOpAdListener instance = new NoOpAdListener();

  @Override
  public final void a(c.d.b.b.a.w.b_2 status) {
    int state = MainActivity.adsInitState;
  }
}
