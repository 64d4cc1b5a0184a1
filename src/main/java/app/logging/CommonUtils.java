/*
 * Holds stateless static helpers. They pick a shape style or PorterDuff mode from integer codes,
 * read theme attributes, compare references with nulls allowed, and sync a ShapeBackground with
 * its ancestors' elevation. Others read and write Bundle values with type checks and check indexes
 * and arguments with formatted messages. resolveBoolean and resolveRequired both go through
 * resolveThemeValue, and checkPositionIndex and checkPositionIndexes share badPositionIndex for
 * their messages. lenientFormat turns each argument into text before substituting, and it writes
 * that text back into the caller's array.
 */
package app.logging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.backend.LogEnumNames;
import elevation.ElevationOverlay;
import shape.AlternateStyle;
import shape.EdgeStyle;
import shape.PrimaryStyle;
import shape.ShapeBackground;
import shape.ShapeState;
import strings.StringFormat;
import viewsupport.ElevationHelper;
import viewsupport.ViewHelper;

public abstract class CommonUtils {
   public static ShapeStyle createInterpolator(int kind) {
      ShapeStyle style;
      // Code 1 alone yields an AlternateStyle; 0 and every other value, negatives included, yield
      // a PrimaryStyle.
      if(kind != 0) {
         if(kind != 1) {
            style = new PrimaryStyle();
         } else {
            style = new AlternateStyle();
         }
      } else {
         style = new PrimaryStyle();
      }

      return style;
   }

   public static EdgeStyle createDefault() {
      return new EdgeStyle(0);
   }

   public static boolean equalsNullable(Object first, Object second) {
      boolean equal;
      // Identical references, including two nulls, are equal without calling equals. A null first
      // against a non-null second gives false, and otherwise the result is first.equals(second).
      if(first != second && (first == null || !first.equals(second))) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   public static ColorStateList getColorStateList2(Drawable drawable) {
      ColorStateList colors;
      // A ColorDrawable is wrapped as a single-color list through valueOf, and a
      // ColorStateListDrawable hands back its own list. Any other drawable, including null since
      // instanceof fails on null, yields null.
      if(drawable instanceof ColorDrawable) {
         colors = ColorStateList.valueOf(((ColorDrawable)drawable).getColor());
      } else if(drawable instanceof ColorStateListDrawable) {
         colors = ((ColorStateListDrawable)drawable).getColorStateList();
      } else {
         colors = null;
      }

      return colors;
   }

   public static boolean isRtl(View view) {
      WeakHashMap viewMap = ViewHelper.viewMap;
      boolean rtl;
      // True only when getLayoutDirection() returns exactly 1; any other direction value reads as
      // false.
      if(view.getLayoutDirection() == 1) {
         rtl = true;
      } else {
         rtl = false;
      }

      return rtl;
   }

   public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
      PorterDuff.Mode mode;
      // Only codes 3, 5, 9, 14, 15 and 16 map to a mode (SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY,
      // SCREEN, ADD). Every other code, listed or not, returns defaultMode, so 10 and -1 both give
      // defaultMode.
      switch(value) {
      case 3:
         mode = PorterDuff.Mode.SRC_OVER;
         break;
      case 4:
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 12:
      case 13:
      default:
         mode = defaultMode;
         break;
      case 5:
         mode = PorterDuff.Mode.SRC_IN;
         break;
      case 9:
         mode = PorterDuff.Mode.SRC_ATOP;
         break;
      case 14:
         mode = PorterDuff.Mode.MULTIPLY;
         break;
      case 15:
         mode = PorterDuff.Mode.SCREEN;
         break;
      case 16:
         mode = PorterDuff.Mode.ADD;
      }

      return mode;
   }

   public static TypedValue resolveThemeValue(Context context, int attribute) {
      TypedValue value = new TypedValue();
      TypedValue resolved;
      // The third argument, true, makes the theme follow references to their final value. A
      // missing attribute yields null rather than an exception, and each call allocates a fresh
      // TypedValue.
      if(context.getTheme().resolveAttribute(attribute, value, true)) {
         resolved = value;
      } else {
         resolved = null;
      }

      return resolved;
   }

   public static boolean resolveBoolean(Context context, int attribute, boolean defaultValue) {
      boolean result = false;
      TypedValue value = resolveThemeValue(context, attribute);
      // A missing attribute, or one whose type code is not 18, falls back to defaultValue.
      // Otherwise nonzero data reads as true and zero keeps the initial false.
      if(value == null || value.type != 18) {
         result = defaultValue;
      } else if(value.data != 0) {
         result = true;
      }

      return result;
   }

   public static TypedValue resolveRequired(Context context, int attribute, String component) {
      TypedValue value = resolveThemeValue(context, attribute);
      // Unlike resolveThemeValue, this never returns null. A missing attribute throws an
      // IllegalArgumentException naming the component and the attribute's resource name.
      if(value == null) {
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{component, context.getResources().getResourceName(attribute)}));
      } else {
         return value;
      }
   }

   // Sums the elevation of all ancestor views when the elevation overlay is enabled
   public static void updateElevation(View view, ShapeBackground background) {
      boolean overlayEnabled = true;
      ElevationOverlay overlay = background.state.overlay;
      // A null overlay counts as disabled, which leaves parentElevation and the background
      // untouched.
      if(overlay == null || !overlay.enabled) {
         overlayEnabled = false;
      }

      if(overlayEnabled) {
         ViewParent parent = view.getParent();

         float elevation;
         // The walk climbs while the parent is a View, so it stops at a non-View ViewParent or at
         // null. The view's own elevation is not included in the sum.
         for(elevation = 0.0F; parent instanceof View; parent = parent.getParent()) {
            View ancestor = (View)parent;
            WeakHashMap viewMap = ViewHelper.viewMap;
            elevation += ElevationHelper.getElevation(ancestor);
         }

         ShapeState state = background.state;
         // onElevationChanged fires only when the summed value differs, so a repeat call on an
         // unchanged hierarchy makes no callback.
         if(state.parentElevation != elevation) {
            state.parentElevation = elevation;
            background.onElevationChanged();
         }
      }

   }

   public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
      Object value = bundle.get(key);
      // An absent key and a key mapped to null both return defaultValue. A present value must be
      // an instance of type or a subclass of it; for example, a Long read with type String throws
      // an IllegalStateException.
      if(value == null) {
         value = defaultValue;
      } else {
         if(!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. \'%s\' expected [%s] but was [%s]", new Object[]{key, type.getCanonicalName(), value.getClass().getCanonicalName()}));
         }
      }

      return value;
   }

   // Substitutes each %s in order; arguments left over are appended in brackets
   public static String lenientFormat(String template, Object... args) {
      int index = 0;

      // First pass: every element of args is replaced by its text form, with null becoming "null".
      // The array passed in is changed, and the second pass only appends strings.
      while(true) {
         int length = args.length;
         if(index >= length) {
            // The initial capacity allows 16 characters per argument plus the template length.
            StringBuilder builder = new StringBuilder(length * 16 + template.length());
            int argIndex = 0;
            int start = 0;

            while(true) {
               length = args.length;
               if(argIndex >= length) {
                  break;
               }

               // Placeholders are paired with arguments left to right, and pairing stops when
               // either runs out. Thus "a%sb%s" with {1} gives "a1b%s", and "x" with {1, 2} gives
               // "x [1, 2]".
               int placeholder = template.indexOf("%s", start);
               if(placeholder == -1) {
                  break;
               }

               builder.append(template, start, placeholder);
               builder.append(args[argIndex]);
               start = placeholder + 2;
               ++argIndex;
            }

            builder.append(template, start, template.length());
            if(argIndex < length) {
               builder.append(" [");
               builder.append(args[argIndex]);

               for(int rest = argIndex + 1; rest < args.length; ++rest) {
                  builder.append(", ");
                  builder.append(args[rest]);
               }

               builder.append(']');
            }

            return builder.toString();
         }

         Object arg = args[index];
         CharSequence text = "null";
         if(arg != null) {
            try {
               text = arg.toString();
            } catch (Exception e) {
               int nameLength = arg.getClass().getName().length();
               StringBuilder objectName = new StringBuilder(String.valueOf(System.identityHashCode(arg)).length() + nameLength + 1);
               objectName.append(arg.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(arg)));
               Level level = Level.WARNING;
               StringBuilder message = new StringBuilder("Exception during lenientFormat for ");
               message.append(objectName);
               Logger.getLogger("com.google.common.base.Strings").logp(level, "com.google.common.base.Strings", "lenientToString", message.toString(), e);
               String exceptionName = e.getClass().getName();
               StringBuilder replacement = new StringBuilder(exceptionName.length() + objectName.length() + 8 + 1);
               replacement.append("<");
               replacement.append(objectName);
               replacement.append(" threw ");
               replacement.append(exceptionName);
               replacement.append(">");
               text = replacement.toString();
            }
         }

         args[index] = text;
         ++index;
      }
   }

   public static void checkElementIndex(int index, int size) {
      // The valid range is 0 <= index < size, so a size of 0 rejects every index. A negative index
      // is reported first. A non-negative bad index with a negative size throws
      // IllegalArgumentException instead, and index 5 with size 5 gets the "must be less than
      // size" message.
      if(index < 0 || index >= size) {
         String message;
         if(index < 0) {
            message = StringFormat.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
         } else if(size >= 0) {
            message = StringFormat.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
         } else {
            throw new IllegalArgumentException(LogEnumNames.appendInt("negative size: ", size));
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkNoNulls(int count, Object[] values) {
      // Only the first count slots are checked. The message names the lowest null slot, for
      // example "at index 2".
      for(int i = 0; i < count; ++i) {
         if(values[i] == null) {
            StringBuilder message = new StringBuilder(String.valueOf(i).length() + 9);
            message.append("at index ").append(i);
            throw new NullPointerException(message.toString());
         }
      }

   }

   public static void putValue(Bundle bundle, Object value) {
      // Double and Long keep their numeric type under the key "value", while anything else,
      // Integer included, is stored as its toString text. A null value throws NullPointerException
      // at toString.
      if(value instanceof Double) {
         bundle.putDouble("value", ((Double)value).doubleValue());
      } else if(value instanceof Long) {
         bundle.putLong("value", ((Long)value).longValue());
      } else {
         bundle.putString("value", value.toString());
      }

   }

   public static void checkPositionIndex(int index, int size) {
      // Unlike checkElementIndex, a position may equal size, so index 3 with size 3 passes and 4
      // fails.
      if(index < 0 || index > size) {
         throw new IndexOutOfBoundsException(badPositionIndex("index", index, size));
      }
   }

   public static void checkPositionIndexes(int start, int end, int size) {
      String message;
      // Accepts 0 <= start <= end <= size. A bad start is reported first, then an end outside
      // 0..size, then an end below start; for example, start 2, end 1 and size 5 gives the
      // end-less-than-start message.
      if(start >= 0 && end >= start && end <= size) {
         message = null;
      } else if(start >= 0 && start <= size) {
         if(end >= 0 && end <= size) {
            message = StringFormat.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)});
         } else {
            message = badPositionIndex("end index", end, size);
         }
      } else {
         message = badPositionIndex("start index", start, size);
      }

      if(message != null) {
         throw new IndexOutOfBoundsException(message);
      }
   }

   public static String badPositionIndex(String description, int index, int size) {
      String message;
      // Builds the message only, and callers throw it. A negative index is reported before size is
      // checked, and otherwise a negative size throws IllegalArgumentException here instead of
      // returning.
      if(index < 0) {
         message = StringFormat.format("%s (%s) must not be negative", new Object[]{description, Integer.valueOf(index)});
      } else {
         if(size < 0) {
            throw new IllegalArgumentException(LogEnumNames.appendInt("negative size: ", size));
         }

         message = StringFormat.format("%s (%s) must not be greater than size (%s)", new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
      }

      return message;
   }
}
