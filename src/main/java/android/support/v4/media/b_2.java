/*
 * Holds eight untyped Object slots, a to h, whose contents depend entirely on which constructor
 * filled them. The no-argument form leaves them empty for a caller to fill, as a_2 does when
 * converting a media description. The other forms load calendar styles from a theme, store given
 * strings, a list and a descriptor builder, or build a set of field encoders from one shared
 * source. Readers must cast each slot back to whatever the chosen constructor placed there.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.s_2;

import styles.StyleableAttributes;

import util.ColorResolver;

import com.google.android.material.datepicker.MaterialCalendar;
import com.melrovik.tobilaphone.mobile.android.R;

import descriptors.FieldDescriptorBuilder;

import java.util.ArrayList;

import metrics.MetricsBundle;

import app.logging.CommonUtils;

import encoding.EncoderSource;
import encoding.FieldEncoder;

import providers.Encoder;
import providers.EncoderWrapper;

public final class b_2 {
    public Object h;
    public Object a;
    public Object c;
    public Object b;
    public Object g;
    public Object e;
    public Object d;
    public Object f;

    public b_2() {
    }

    public b_2(Context context) {
        // The calendar style attribute is resolved from the theme and its attributes are read into
        // a TypedArray, which is recycled only after every read below, including the color list.
        TypedArray array = context.obtainStyledAttributes(CommonUtils.resolveRequired(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data, StyleableAttributes.CALENDAR_ATTRS);
        this.a = s_2.b(context, array.getResourceId(4, 0));
        this.g = s_2.b(context, array.getResourceId(2, 0));
        this.b = s_2.b(context, array.getResourceId(3, 0));
        this.c = s_2.b(context, array.getResourceId(5, 0));
        ColorStateList colors = ColorResolver.getColorStateList(context, array, 7);
        this.d = s_2.b(context, array.getResourceId(9, 0));
        this.e = s_2.b(context, array.getResourceId(8, 0));
        this.f = s_2.b(context, array.getResourceId(10, 0));
        // The Paint takes only the default color of the state list read above.
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colors.getDefaultColor());
        array.recycle();
    }

    public b_2(String a, String b, ArrayList c, String d, String e, String f, String g, FieldDescriptorBuilder h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
    
	/**
	 * Seven encoders with ids 0 to 6 share one source and go into slots a to g out of id order
	 * (a=1, b=3, c=2, d=6, e=4, f=0, g=5). MetricsBundle receives them in that same slot order.
	 */
	public b_2(EncoderSource encoderSource) {
	    FieldEncoder encoder1 = new FieldEncoder(1, encoderSource);
	    this.a = encoder1;
	    FieldEncoder encoder3 = new FieldEncoder(3, encoderSource);
	    this.b = encoder3;
	    FieldEncoder encoder2 = new FieldEncoder(2, encoderSource);
	    this.c = encoder2;
	    FieldEncoder encoder6 = new FieldEncoder(6, encoderSource);
	    this.d = encoder6;
	    FieldEncoder encoder4 = new FieldEncoder(4, encoderSource);
	    this.e = encoder4;
	    FieldEncoder encoder0 = new FieldEncoder(0, encoderSource);
	    this.f = encoder0;
	    FieldEncoder encoder5 = new FieldEncoder(5, encoderSource);
	    this.g = encoder5;
	    MetricsBundle metrics = new MetricsBundle(encoder1, encoder3, encoder2, encoder6, encoder4, encoder0, encoder5);
	    Encoder encoder = new FieldEncoder(7, metrics);
	    Object obj = EncoderWrapper.DEFAULT;
	    // The id-7 encoder wrapping the bundle is wrapped in EncoderWrapper only when it is not
	    // already one, so slot h never holds a double wrapper.
	    if (!(encoder instanceof EncoderWrapper)) {
	        encoder = new EncoderWrapper(encoder);
	    }
	    this.h = encoder;
	}
}
