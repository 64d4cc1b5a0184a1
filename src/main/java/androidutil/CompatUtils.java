/*
 * Static helpers for Android and Room code, grouped in one class: a counter stored in the work
 * database, conversion of key/value pairs into a Bundle, a combined permission and app-op check,
 * logging tagged with the caller's stack frame, cursor column lookup, reading attributes from XML,
 * and View/TextView tag helpers. The static methods share no state of their own. They read only
 * the global debug flag in AppConfigHolder.config and the tags stored on the views they are given.
 * The abstract methods at the end have no body here and must be supplied by a concrete subclass.
 */
package androidutil;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import checks.Checks;

import com.google.android.gms.internal.play_billing.f1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.n1_2;
import com.melrovik.tobilaphone.mobile.android.R;

import arrays.ArrayFormat;

import java.io.Serializable;
import java.util.Objects;

import tuple.CodePair;

import lifecycle.LifecycleSource;

import org.xmlpull.v1.XmlPullParser;

import queue.TaskQueue;

import app.logging.AppConfigHolder;

import store.LongEntry;

import appops.AgreementDataUsageHelper;
import appops.AppOpsHelper;

import bundle.BundleSizes;

import color.ComplexColor;

import common.TextChangeListener;

import watcher.TextChangeWatcher;
import watcher.TextWatcherIds;

public abstract class CompatUtils {
    public CompatUtils(int i) {
    }

    // Returns the stored value for the key and stores the next one, wrapping to 0 at Integer.MAX_VALUE.
    public static final int nextSequence(WorkDatabase workDatabase, String key) {
        // Returns the stored value and saves the value after it. A missing key counts as 0: the
        // call returns 0 and stores 1. A stored 5 returns 5 and stores 6.
        Long stored = workDatabase.preferenceDao().getLongValue(key);
        int fallback = 0;
        int current;
        if (stored != null) {
            // The (int) cast keeps only the low 32 bits of the stored long.
            current = (int) stored.longValue();
        } else {
            current = 0;
        }
        // Integer.MAX_VALUE wraps to 0 instead of overflowing. A stored 2147483647 is returned as
        // is, and 0 is written for the next call.
        int next = current != Integer.MAX_VALUE ? current + 1 : fallback;
        workDatabase.preferenceDao().insertPreference(new LongEntry(key, (long) next));
        return current;
    }

    public static final Bundle toBundle(CodePair... pairs) {
        // The pair count is only an initial capacity hint for the Bundle.
        Bundle bundle = new Bundle(pairs.length);
        for (CodePair pair : pairs) {
            // The first element of each pair must be a String, or the cast throws
            // ClassCastException.
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is still stored, as a null String, so the key is present in the Bundle.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else {
                // Object arrays are dispatched on their component type, in the order Parcelable,
                // String, CharSequence. Any other component type that is Serializable falls
                // through to putSerializable: an Integer[], for example, is stored whole as a
                // Serializable. A component type outside all of these throws.
                if (value instanceof Object[]) {
                    Class componentType = value.getClass().getComponentType();
                    Checks.checkNotNull(componentType);
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, (Parcelable[]) value);
                        continue;
                    }
                    if (String.class.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, (String[]) value);
                        continue;
                    }
                    if (CharSequence.class.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, (CharSequence[]) value);
                        continue;
                    }
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \""
                                + key + "\"");
                    }
                } else if (!(value instanceof Serializable)) {
                    if (value instanceof IBinder) {
                        bundle.putBinder(key, (IBinder) value);
                        continue;
                    }
                    if (value instanceof Size) {
                        BundleSizes.putSize(bundle, key, (Size) value);
                        continue;
                    }
                    if (!(value instanceof SizeF)) {
                        String canonicalName = value.getClass().getCanonicalName();
                        throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key
                                + "\"");
                    }
                    BundleSizes.putSizeF(bundle, key, (SizeF) value);
                    continue;
                }
                // Reached by Serializable values and by Object arrays whose component type is
                // Serializable but matches none of the earlier checks.
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is not allowed.
    public static int checkOpPermission(Context context, String str) {
        // The check always uses this process's own pid and uid, not a caller's.
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        // -1 is PackageManager.PERMISSION_DENIED. A permission that is not granted is rejected
        // before any app-op check.
        if (checkPermission == -1) {
            return -1;
        }
        // A permission with no matching app op skips the app-op check and returns 0.
        String op = AgreementDataUsageHelper.permissionToOp(str);
        if (op != null) {
            // If the context has no package name, the first package registered for this uid is
            // used. If the uid has no packages, the result is -1.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int currentUid = android.os.Process.myUid();
            String currentPackageName = context.getPackageName();
            int mode;
            // The result of this comparison depends only on the package name, because both uids
            // come from Process.myUid().
            if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                AppOpsManager appOpsManager = AppOpsHelper.getAppOpsManager(context);
                // A mode of 0 is AppOpsManager.MODE_ALLOWED. The op is checked first for
                // Binder.getCallingUid(). Only if that passes is it checked again for this uid
                // under the context's op package name.
                mode = AppOpsHelper.checkOp(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsHelper.checkOp(appOpsManager, op, myUid, AppOpsHelper.getOpPackageName(context));
                }
            } else {
                mode = AgreementDataUsageHelper.noteProxyOp(
                        AgreementDataUsageHelper.getSystemService(context, AppOpsManager.class), op, packageName);
            }
            // Any mode other than allowed, whether ignored, errored or default, is reported as -2.
            if (mode != 0) {
                return -2;
            }
        }
        return 0;
    }

    /** Same as {@link #logDebug(String)}. */
    /** Reports a lateinit property read before it was set (as NullChecks does); always throws. */
    public static void throwUninitializedProperty(String property) {
        checks.NullChecks.throwUninitializedProperty(property);
    }

    public static void debug(String text) {
        logDebug(text);
    }

    public static void logDebug(String text) {
        if (AppConfigHolder.config.debug) {
            // Element 1 of a new Throwable's stack trace is the frame that called logDebug. The
            // tag therefore names that caller's file, method and line. When the call comes through
            // debug, that frame is debug itself.
            Log.d(formatStackElement(new Throwable().getStackTrace()[1]), text);
        }
    }

    public static void printDebug(Throwable throwable) {
        if (AppConfigHolder.config.debug) {
            throwable.printStackTrace();
        }
    }

    public static void logError(String text) {
        // Same caller tag as logDebug, but this method logs whether or not the debug flag is set.
        Log.e(formatStackElement(new Throwable().getStackTrace()[1]), text);
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        Checks.checkParameterNotNull("c", cursor);
        // An unmatched name is tried again wrapped in backticks: "id" is looked up as "`id`". This
        // lets columns whose names were quoted in SQL still resolve.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndex("`" + name + '`');
            if (columnIndex < 0) {
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns;
        // Listing the columns is only for the error message. If collecting them fails, "unknown"
        // is used and the IllegalArgumentException is still thrown.
        try {
            String[] columnNames = cursor.getColumnNames();
            Checks.checkValueNotNull("c.columnNames", columnNames);
            availableColumns = ArrayFormat.join(columnNames);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }

    public static ComplexColor getComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int index) {
        // Without the attribute in the parser, or if inflating it fails or returns null, the
        // result is a ComplexColor built from color 0.
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            int type = typedValue.type;
            // Types 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT, so data
            // already holds the literal color. Other types are treated as a resource reference and
            // inflated through the theme.
            if (type >= 28 && type <= 31) {
                return new ComplexColor(typedValue.data, 0, null, null);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            try {
                ComplexColor color = ComplexColor.inflate(resources, resourceId, theme);
                if (color != null) {
                    return color;
                }
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
        }
        return new ComplexColor(0, 0, null, null);
    }

    public static float getFloatAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int index, float defaultValue) {
        // The parser is checked before the TypedArray. If the attribute is absent from the XML in
        // the android namespace, defaultValue is returned even when a style could have supplied
        // the attribute.
        return !hasAttribute(xmlPullParser, str) ? defaultValue : typedArray.getFloat(index, defaultValue);
    }

    public static int getIntAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int index, int defaultValue) {
        return !hasAttribute(xmlPullParser, str) ? defaultValue : typedArray.getInt(index, defaultValue);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // Only attributes in the android: namespace count. An attribute with the same name in the
        // app namespace is reported as absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static String formatStackElement(StackTraceElement stackTraceElement) {
        // Builds a log tag such as [Main.java::run - 42] from the file name, method name and line
        // number.
        return "[" + stackTraceElement.getFileName() + "::" + stackTraceElement.getMethodName() + " - " + stackTraceElement.getLineNumber() + "]";
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        TypedArray typedArrayObtainAttributes;
        // With no theme, attributes are resolved without styling. With a theme, they are resolved
        // with no default style attribute or style resource, which is what the two zeros mean.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        typedArrayObtainAttributes = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        return typedArrayObtainAttributes;
    }

    public static void findRootParent(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        // Nothing is done when there is no input connection or when the EditorInfo already has
        // hint text.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Climbs the hierarchy until the first parent that is not a View, typically the view root.
        // That parent is not kept or returned.
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    public static final void setLifecycleOwner(View view, LifecycleSource owner) {
        Checks.checkParameterNotNull("<this>", view);
        // Stores the owner under the R.id.view_tree_lifecycle_owner tag, where readers of that tag
        // expect to find it.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static void setDrawables(Button btn, Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so the bounds are set here
            // to the intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] compoundDrawables = btn.getCompoundDrawables();
        // The array order is left, top, right, bottom. Only the top drawable is replaced; the
        // other three are passed back unchanged.
        btn.setCompoundDrawables(compoundDrawables[0], drawable, compoundDrawables[2], compoundDrawables[3]);
    }

    public static void setTextIfChanged(TextView tv, String transform) {
        CharSequence text = tv.getText();
        // Each early return avoids calling setText. setText would notify the TextView's
        // TextWatchers even when the value has not changed.
        if (transform == text) {
            return;
        }
        // A null value and empty current text count as equal.
        if (transform == null && text.length() == 0) {
            return;
        }
        if ((Object) transform instanceof Spanned) {
            if (transform.equals(text)) {
                return;
            }
        } else if (equalsNullable(transform == null ? null : transform.toString(), text != null ? text.toString() : null)) {
            return;
        }
        tv.setText(transform);
    }

    public static boolean equalsNullable(String first, String second) {
        // The same reference, including both null, is equal. A null first value never equals a
        // non-null second one. A non-null first value defers to String.equals, which returns false
        // for a null second value.
        if (first != second) {
            if (first == null) {
                return false;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    public static void setTextWatcher(final TextView textView, final TextChangeListener listener) {
        TextChangeWatcher watcher = null;
        // A null listener leaves watcher null. The call then only removes the previously attached
        // watcher.
        if (listener != null) {
            watcher = new TextChangeWatcher(listener);
        }
        int tagId = TextWatcherIds.ID;
        // The earlier watcher is kept in the R.id.textWatcher tag and removed before the new one
        // is added. Repeated calls therefore leave at most one watcher from this helper on the
        // view.
        Object tag = textView.getTag(R.id.textWatcher);
        textView.setTag(R.id.textWatcher, watcher);
        TextWatcher textWatcher = (TextWatcher) tag;
        if (textWatcher != null) {
            textView.removeTextChangedListener(textWatcher);
        }
        if (watcher != null) {
            textView.addTextChangedListener(watcher);
        }
    }

    /**
     * These abstract operations have no implementation in this class. Each one must be provided by
     * a concrete subclass.
     */
    public abstract boolean compareAndSetFlags(n1_2 future, f1_2 expected, f1_2 update);

    public abstract boolean compareAndSetNode(n1_2 future, m1_2 expected, m1_2 update);

    public abstract boolean compareAndSetValue(n1_2 future, Object expected, Object update);

    public abstract void enqueue(TaskQueue queue, Object message);

    public abstract f1_2 readNodeFlags(n1_2 future);

    public abstract m1_2 readNodeValue(n1_2 future);

    public abstract void linkNodes(m1_2 node, m1_2 next);

    public abstract void setNodeThread(m1_2 node, Thread thread);
}
