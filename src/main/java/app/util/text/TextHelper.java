/*
 * Static helpers that build strings with StringBuilder, some also logging the result, plus small
 * glue for binders and exceptions. Some methods return a new String, some return a builder for
 * further appends, and some append into the caller's builder and return nothing, leaving the added
 * text in that builder.
 */
package app.util.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import gms.ads.internal.AdsLog;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    /**
     * Shifts by baseline, scales by multiplier, then adds the last argument; value 5, baseline 2,
     * multiplier 3, offset 1 gives (5-2)*3+1 = 10.
     */
    public static float simpleLinearRescale(float value, float baseline, float multiplier, float scalePerBaseline) {
        return ((value - baseline) * multiplier) + scalePerBaseline;
    }

    /**
     * Plain int addition, so a sum above Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumFourIntegers(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * These overloads append to the caller's builder, so its earlier contents lead the returned
     * string and the builder keeps the new text.
     */
    public static String appendAndReturn(StringBuilder stringBuilder, String a, String b) {
        return stringBuilder.append(a).append(b).toString();
    }

    public static String appendAndReturn(StringBuilder stringBuilder, String a, String b, String c) {
        return stringBuilder.append(a).append(b).append(c).toString();
    }

    public static String appendAndReturn(StringBuilder stringBuilder, String a, String b, String c, String d) {
        return stringBuilder.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendAndReturn(XmlPullParser parser, StringBuilder stringBuilder, String suffix) {
        return stringBuilder.append(parser.getPositionDescription()).append(suffix).toString();
    }

    /**
     * The first int only sets initial capacity and is not appended; (16, "a", 3, "b", 4) yields
     * "a3b4".
     */
    public static StringBuilder constructPrefixed(int prefixInt, String prefixStr1, int numTag, String prefixStr2, int digit) {
        return new StringBuilder(prefixInt).append(prefixStr1).append(numTag).append(prefixStr2).append(digit);
    }

    public static StringBuilder createSimpleBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static void appendLongSegments(StringBuilder stringBuilder, String prefix, long number, String suffix) {
        stringBuilder.append(prefix).append(number).append(suffix);
    }

    /**
     * Logs the whole builder, including anything it held before, as a warning after appending both
     * strings.
     */
    public static void appendAndLogWarning(StringBuilder stringBuilder, String suffix, String sep, String tag) {
        stringBuilder.append(suffix).append(sep);
        Log.w(tag, stringBuilder.toString());
    }

    /**
     * Logs through AdsLog and returns the new RemoteException without throwing it; it carries no
     * message or cause.
     */
    public static RemoteException createRemoteException(String logMessage, Throwable throwable) {
        AdsLog.error(logMessage, throwable);
        return new RemoteException();
    }

    public static void appendMultipleParts(StringBuilder stringBuilder, String a, String b, String c, String d) {
        stringBuilder.append(a).append(b).append(c).append(d);
    }

    public static void appendAndLogWarning(StringBuilder stringBuilder, String a, String b, String c, String tag) {
        stringBuilder.append(a).append(b).append(c);
        Log.w(tag, stringBuilder.toString());
    }

    /**
     * Recycles the parcel after reading the binder, so the caller must not use the parcel
     * afterwards.
     */
    public static IObjectWrapper getInterfaceFromBinder(Parcel parcel) {
        IObjectWrapper iface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iface;
    }

    /**
     * The capacity only sizes the builder; a wrong estimate changes no output, only how often the
     * buffer grows.
     */
    public static String buildPrefixedString(int estimatedCapacity, String prefix, int number) {
        return new StringBuilder(estimatedCapacity).append(prefix).append(number).toString();
    }

    public static String buildTwoIntWithLabels(int estimatedCapacity, String prefix, int firstInt, String suffix, int secondInt) {
        return new StringBuilder(estimatedCapacity).append(prefix).append(firstInt).append(suffix).append(secondInt).toString();
    }

    public static String buildStringWithLong(int estimatedCapacity, String prefix, long number) {
        return new StringBuilder(estimatedCapacity).append(prefix).append(number).toString();
    }

    public static String buildStringWithLongAndSuffix(int estimatedCapacity, String prefix, long number, String suffix) {
        return new StringBuilder(estimatedCapacity).append(prefix).append(number).append(suffix).toString();
    }

    /**
     * Appends, after a leading space, the RecyclerView's string form with its adapter, layout
     * manager and context.
     */
    public static String appendAndReturn(RecyclerView recyclerView, StringBuilder builder) {
        return builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext()).toString();
    }

    public static String concatStrings(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
