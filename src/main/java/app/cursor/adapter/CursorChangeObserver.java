/*
 * Reacts to content changes in one of three ways fixed at construction. Mode 0 requeries the
 * cursor of a b_2 holder. Mode 1 sets the a flag of an l4_2 source. Any other mode clears A and
 * runs x on a q4_2 source while holding its z lock. Only mode 0 also asks to receive the changes
 * it caused itself.
 */
package app.cursor.adapter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import androidx.appcompat.widget.h3_2;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.q4_2;

import java.util.Iterator;

import app.cursor.adapter.b_2;

public final class CursorChangeObserver extends ContentObserver
{
    // Selects which kind of target this observer serves.
    public final int mode;
    public final Object target;

    public CursorChangeObserver(Object self, int mode)
    {
        // With no Handler, onChange is invoked directly on whatever thread delivers the
        // notification.
        super(null);
        this.mode = mode;
        this.target = self;
    }
    public CursorChangeObserver(b_2 holder) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one, and changes are then delivered on that thread.
        super(new Handler());
        this.mode = 0;
        this.target = holder;
    }

    @Override
    public final boolean deliverSelfNotifications()
    {
        switch (mode)
        {
            case 0: return true;
        }
        return super.deliverSelfNotifications();
    }

    @Override
    public final void onChange(boolean selfChange)
    {
        switch (mode)
        {
            case 0:
            {
                final b_2 holder = (b_2) this.target;
                if (holder.w)
                {
                    Cursor cursor = holder.x;
                    // A missing or closed cursor is skipped, and v keeps the boolean outcome of
                    // requery.
                    if (cursor != null && !cursor.isClosed())
                    {
                        holder.v = holder.x.requery();
                    }
                }
                return;
            }
            case 1:
            {
                l4_2 source = (l4_2) this.target;
                source.a.set(true);
                return;
            }
        }

        q4_2 source = (q4_2) this.target;
        synchronized (source.z)
        {
            source.A = null;
            source.x.run();
        }
        synchronized (source)
        {
            Iterator it = source.B.iterator();
            if (it.hasNext())
            {
                h3_2.x(it.next());
                throw null;
            }
        }
        return;
    }

}
