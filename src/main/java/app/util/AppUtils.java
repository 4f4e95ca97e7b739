/*
 * Collects small static helpers for arithmetic, string concatenation and a few binder and
 * ad-library tasks. Each helper keeps no state and returns its result directly. The StringBuilder
 * variants either append to a builder the caller passes in or start a new one with the given
 * initial capacity.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.l0;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
  public static float scaleOffset(float value, float origin, float scale, float offset) {
    // Subtracts origin before scaling: value 5, origin 1, scale 2 and offset 3 give (5-1)*2+3 =
    // 11.
    return (value - origin) * scale + offset;
  }

  public static int scaleIntOffset(int value, int multiplier, int divisor, int offset) {
    // Multiplies before the integer division, so truncation happens once: value 7, multiplier 3,
    // divisor 2 and offset 1 give 21/2 = 10, plus 1 = 11. A divisor of 0 throws
    // ArithmeticException.
    return (value * multiplier) / divisor + offset;
  }

  public static String joinWithObject(String prefix, Fragment middle, String suffix) {
    // The Fragment is joined through its toString(), and a null fragment appears as "null".
    return prefix + middle + suffix;
  }

  public static String concatTwo(String first, String second) {
    return first + second;
  }

  public static String concatThree(String first, String second, String third) {
    return first + second + third;
  }

  public static String appendTwoToBuilder(StringBuilder sb, String first, String second) {
    sb.append(first);
    sb.append(second);
    return sb.toString();
  }

  public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
    sb.append(xmlPullParser.getPositionDescription());
    sb.append(suffix);
    return sb.toString();
  }

  public static StringBuilder newBuilderWithParts(int capacity, String first, String second, String third, String fourth) {
    return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
  }

  public static StringBuilder newBuilderWith(String text) {
    return new StringBuilder().append(text);
  }

  public static int lengthOffset(String text, int offset) {
    // String.valueOf turns a null text into "null", so null counts as length 4; with offset 2 the
    // result is 6.
    return String.valueOf(text).length() + offset;
  }

  public static RemoteException newRemoteException(String message, Throwable cause) {
    // The message and cause go only to l0.v1; the RemoteException returned is built empty and
    // carries neither.
    l0.v1(message, cause);
    return new RemoteException();
  }

  public static IObjectWrapper readBinderInterface(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    // The parcel is recycled after the binder is read, so the caller must not touch it once this
    // returns.
    parcel.recycle();
    return wrapper;
  }

  public static String formatIntStringInt(int capacity, String text, int number) {
    return new StringBuilder(capacity).append(text).append(number).toString();
  }

  public static String formatFiveParts(int capacity, String first, int firstNumber, String second, int secondNumber) {
    return new StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString();
  }

  public static String formatIntStringString(int capacity, String first, String second) {
    return new StringBuilder(capacity).append(first).append(second).toString();
  }

  public static String formatFourParts(int capacity, String first, String second, String third) {
    return new StringBuilder(capacity).append(first).append(second).append(third).toString();
  }

  public static String appendViewText(RecyclerView recyclerView, StringBuilder sb) {
    sb.append(recyclerView.exceptionLabel());
    return sb.toString();
  }
}
