/*
 * Puts a launchable app into Robolectric's package manager, so MainActivity's launcher query and
 * the service's package lookups find it. install registers a package with the given label, an
 * activity named after the package with ".Main", and a MAIN/LAUNCHER intent filter on that
 * activity. Without the filter, queryIntentActivities would not return the app.
 */
package com.lordevan.socialdisable;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part: puts a launchable app on the phone.
 */
public class TestPhone {
  public static void install(String label, String packageName) {
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    // loadLabel returns nonLocalizedLabel when it is set, so this becomes the row's name.
    info.applicationInfo.nonLocalizedLabel = label;
    packages.installPackage(info);
    ComponentName activity = new ComponentName(packageName, packageName + ".Main");
    packages.addActivityIfNotPresent(activity);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    packages.addIntentFilterForActivity(activity, filter);
  }
}
