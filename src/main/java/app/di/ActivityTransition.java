/*
 * Parcelable base class shared by the two transition kinds; it adds no members.
 */
package app.di;

import android.os.Parcelable;

public abstract class ActivityTransition implements Parcelable {
}
