/*
 * Immutable three-part version, each part in 0..255, whose equality, hash and ordering all use one
 * packed int, while toString prints major.minor.patch; the static constant is 1.3.61.
 */
package e;

public final class b_2 implements Comparable {
    public static final b_2 f = new b_2(1, 3, 61);
    public final int c;
    public final int d;
    // components packed as (major << 16) + (minor << 8) + patch
    public final int b;
    public final int e_3;

    public b_2(int major, int minor, int patch) {
        this.c = major;
        this.d = minor;
        this.e_3 = patch;
        boolean inRange = true;
        // Any part below 0 or above 255 throws IllegalArgumentException naming all three parts, so
        // b is set only for valid versions.
        if (!(0 <= major && 255 >= major)) {
            inRange = false;
        } else if (0 > minor || 255 < minor || 0 > patch || 255 < patch) {
            inRange = false;
        }
        if (inRange) {
            // For 1.3.61: 65536 + 768 + 61 = 66365.
            this.b = (major << 16) + (minor << 8) + patch;
            return;
        }
        throw new IllegalArgumentException(new StringBuilder().append("Version components are out of range: ").append(major).append('.').append(minor).append('.').append(patch).toString());
    }

    @Override
    public int compareTo(Object obj) {
        b_2 version = (b_2) obj;
        if (version != null) {
            // Packed values stay at most 16777215, so the difference cannot overflow and its sign
            // gives the order.
            return this.b - version.b;
        }
        // e always throws, so the throw null below is never reached.
        e.f.b.b_2.e("other");
        throw null;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            // Any object that isn't a version is treated as null, so equals returns false for it.
            obj = (Object) null;
        }
        b_2 version = (b_2) obj;
        if (version != null) {
            if (this.b != version.b) {
                result = false;
            }
            return result;
        }
        return false;
    }

    public int hashCode() {
        return this.b;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.c);
        sb.append('.');
        sb.append(this.d);
        sb.append('.');
        sb.append(this.e_3);
        return sb.toString();
    }
}
