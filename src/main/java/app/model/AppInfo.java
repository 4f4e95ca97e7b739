package app.model;

import android.graphics.drawable.Drawable;

/**
 * One launchable app of the phone, as a row of the list shows it.
 */
public class AppInfo {
  public String name;
  public String packageName;
  /**
   * May be null; tests build rows without an icon.
   */
  public Drawable icon;

  public AppInfo(String name, String packageName, Drawable icon) {
    this.name = name;
    this.packageName = packageName;
    this.icon = icon;
  }
}
