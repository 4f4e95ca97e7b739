package app.list;

import android.graphics.Color;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.ProgressParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state and sets progress colour and gravity on the object it receives. It duplicates
 * DisableStateInitializer, so a change to one does not reach the other.
 */
public final class EnableStateInitializer implements Function1 {
  public static final EnableStateInitializer instance = new EnableStateInitializer();

  @Override
  public final Object invoke(Object obj) {
    ProgressParams params = (ProgressParams) obj;
    params.progressColor = Color.WHITE;
    params.gravity = DrawableButton.GRAVITY_CENTER;
    return Unit.INSTANCE;
  }
}
