/*
 * Binds a list of AppInfo rows to RecyclerView items, each with an enable and a disable button
 * whose visibility follows AppStatusStore's disabled set. Each bind attaches fresh click
 * listeners; a click clears adReady and loads an interstitial whose callback writes the change to
 * the store and then calls resetAfterAd, which refreshes MainActivity and sets adReady back.
 * Because adReady is one flag for the whole adapter, only one toggle can be pending at a time.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppStatusStore;
import app.model.AppInfo;

import com.lordevan.socialdisable.Activities.MainActivity;
import com.lordevan.socialdisable.R;
import com.github.razir.progressbutton.ButtonTextAnimatorExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.bl2;
import com.google.android.gms.internal.ads.l0;
import com.google.android.gms.internal.ads.zm2;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
  /**
   * True means no toggle is pending; a click listener clears it and only resetAfterAd restores it.
   */
  public boolean adReady = true;
  public Context context;
  public MainActivity activity;
  public List<AppInfo> apps;
  /**
   * Replaced on every accepted click, so showInterstitialIfLoaded always acts on the ad created
   * most recently.
   */
  public InterstitialAd interstitialAd;
  public AppStatusStore store;

  public static class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView logoView;
    public TextView nameView;
    public MaterialButton enableButton;
    public MaterialButton disableButton;

    public AppViewHolder(View view) {
      super(view);
      this.logoView = (ImageView) view.findViewById(R.id.app_logo);
      this.nameView = (TextView) view.findViewById(R.id.app_name);
      this.enableButton = (MaterialButton) view.findViewById(R.id.enable_whatsapp);
      this.disableButton = (MaterialButton) view.findViewById(R.id.disable_whatsapp);
    }
  }

  @Override
  public int getItemCount() {
    return this.apps.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_app_list, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    AppViewHolder holder = (AppViewHolder) viewHolder;
    AppInfo appInfo = this.apps.get(position);
    // A disabled package shows only its enable button (0 is VISIBLE, 8 is GONE), otherwise only
    // its disable button, so each row shows exactly one of the two.
    if (this.store.getDisabledPackages().contains(appInfo.packageName)) {
      holder.enableButton.setVisibility(0);
      holder.disableButton.setVisibility(8);
    } else {
      holder.enableButton.setVisibility(8);
      holder.disableButton.setVisibility(0);
    }
    holder.nameView.setText(appInfo.name);
    holder.logoView.setImageDrawable(appInfo.icon);
    ProgressButtonHolderKt.bindProgressButton(this.activity, holder.disableButton);
    ProgressButtonHolderKt.bindProgressButton(this.activity, holder.enableButton);
    ButtonTextAnimatorExtensionsKt.attachTextChangeAnimator(holder.disableButton);
    ButtonTextAnimatorExtensionsKt.attachTextChangeAnimator(holder.enableButton);
    // New listeners are created on every bind, so a recycled holder drops its old ones and each
    // listener captures the AppInfo for the current position.
    holder.enableButton.setOnClickListener(new EnableClickListener(this, holder, appInfo));
    holder.disableButton.setOnClickListener(new DisableClickListener(this, holder, appInfo));
  }

  /**
   * Called from the ad callbacks after the store has changed; MainActivity refreshes its list,
   * summary and state first, and only then does adReady go back to true so further clicks are
   * accepted.
   */
  public final void resetAfterAd() {
    this.activity.refreshAppList();
    this.activity.refreshSummary();
    this.activity.refreshState();
    this.adReady = true;
  }

  @SuppressLint({"ResourceType"})
  public AppListAdapter(Context context, MainActivity mainActivity, List<AppInfo> list) {
    this.context = context;
    this.activity = mainActivity;
    this.apps = list;
    // Each adapter builds its own AppStatusStore from the context it is given.
    this.store = new AppStatusStore(context);
  }

  // Shows the interstitial only when the remote ad reports it has finished loading.
  public void showInterstitialIfLoaded() {
    // Reaches into the ad's internal proxy; when its remote object is absent, loaded stays false
    // and show() is skipped.
    zm2 adProxy = this.interstitialAd.a;
    boolean loaded = false;
    try {
      bl2 remoteAd = adProxy.e;
      if (remoteAd != null) {
        loaded = remoteAd.j0();
      }
    } catch (RemoteException e) {
      // A failed remote call is logged and handled as not loaded, so no ad is shown.
      l0.I1("#007 Could not call remote method.", e);
    }
    if (loaded) {
      this.interstitialAd.show();
    }
  }
}
