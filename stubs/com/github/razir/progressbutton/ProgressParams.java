package com.github.razir.progressbutton;

/**
 * Stand-in for the progress-button library's ProgressParams.
 */
public final class ProgressParams {
    public int gravity;
    public int progressColor;
}
