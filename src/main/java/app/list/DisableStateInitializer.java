/*
 * Configures the progress indicator shown on the disable button as white and centred. One shared
 * instance is passed to showProgress, and invoke returns Unit as a Kotlin Function1 must.
 */
package app.list;

import android.graphics.Color;

import com.github.razir.progressbutton.DrawableButton;
import com.github.razir.progressbutton.ProgressParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisableStateInitializer implements Function1 {
  public static final DisableStateInitializer instance = new DisableStateInitializer();

  @Override
  public final Object invoke(Object obj) {
    ProgressParams params = (ProgressParams) obj;
    params.progressColor = Color.WHITE;
    params.gravity = DrawableButton.GRAVITY_CENTER;
    return Unit.INSTANCE;
  }
}
