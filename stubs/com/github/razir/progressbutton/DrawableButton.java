package com.github.razir.progressbutton;

/**
 * Stand-in for the progress-button library's DrawableButton: where the progress sits on the button.
 */
public final class DrawableButton {
    public static final int GRAVITY_CENTER = 2;
}
