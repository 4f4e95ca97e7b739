package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * The disabled apps, kept in SharedPreferences as package name to app name.
 */
public class AppStatusStore {
  /**
   * Every key of this file counts as a disabled app, so nothing else may be stored here.
   */
  public SharedPreferences preferences;

  public AppStatusStore(Context context) {
    this.preferences = context.getSharedPreferences("disabled_apps", Context.MODE_PRIVATE);
  }

  public Set<String> getDisabledPackages() {
    return this.preferences.getAll().keySet();
  }

  /**
   * The names of the disabled apps, sorted, for the summary.
   */
  public ArrayList<String> getDisabledNames() {
    ArrayList<String> names = new ArrayList<>();
    for (Object name : this.preferences.getAll().values()) {
      // Holds only while every value is a String, as disableApp writes them.
      names.add((String) name);
    }
    Collections.sort(names);
    return names;
  }

  public void disableApp(String name, String packageName) {
    // Disabling a package again replaces its name; apply returns before the write reaches disk.
    this.preferences.edit().putString(packageName, name).apply();
  }

  public void enableApp(String packageName) {
    this.preferences.edit().remove(packageName).apply();
  }

  /**
   * The packages that LocalVPNService routes into the VPN: the disabled ones.
   */
  public ArrayList<String> getAllowedApps() {
    return new ArrayList<>(getDisabledPackages());
  }
}
