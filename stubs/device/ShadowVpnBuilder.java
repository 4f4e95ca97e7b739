package device;

import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's VPN, as a Robolectric shadow of VpnService.Builder (registered in
 * robolectric.properties). establish() makes the allowed packages what the VPN covers.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The packages that the last established VPN covers. */
    public static List<String> coveredApps = new ArrayList<>();

    @RealObject
    public VpnService.Builder builder;
    public final List<String> allowedApps = new ArrayList<>();

    /**
     * Arguments are ignored here, unlike the real Builder, which rejects a bad address.
     */
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return this.builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return this.builder;
    }

    @Implementation
    protected VpnService.Builder setSession(String session) {
        return this.builder;
    }

    @Implementation
    protected VpnService.Builder setConfigureIntent(PendingIntent intent) {
        return this.builder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(packageName, 0);
        this.allowedApps.add(packageName);
        return this.builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws FileNotFoundException {
        coveredApps = new ArrayList<>(this.allowedApps);
        // Gives /dev/null, not a tun interface, where the real call can return null.
        return ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
