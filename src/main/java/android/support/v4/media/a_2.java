/*
 * Builds objects back from a Parcel, with one Parcelable.Creator class serving many unrelated
 * types, picked by the integer passed to the constructor. createFromParcel and newArray switch on
 * that same integer, so each index must name the same type in both switches; any value not in 0–28
 * falls through to the GoogleSignInOptions branch. Most cases hand the Parcel to the target type's
 * own constructor. Case 1 converts a platform MediaDescription through the slot holder b_2. Cases
 * 26 and above parse a header-framed layout through ParcelReader: read the end position, loop over
 * tagged fields, skip unknown tags, then call finishHeader.
 */
package android.support.v4.media;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.q0_2;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.p1_2;
import androidx.recyclerview.widget.q1_2;
import androidx.versionedparcelable.ParcelImpl;

import agreement.AgreementDataUsageHelper;

import checks.NullChecks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;

import result.IntentResult;
import result.IntentSenderInfo;

import saved.ConfigHolder;
import saved.EntryState;
import saved.ProgressState;
import saved.StateBundle;
import saved.ThemeState;

import java.util.ArrayList;

import session.SessionState;

import common.ParcelReader;

import group.ParcelableGroup;

import loader.ClassLoaderSource;

import values.FlagState;
import values.IntValueState;

public final class a_2 implements Parcelable.Creator {
    /**
     * Type selector, fixed at construction; it is final, so one instance always produces the same
     * type. Negative values and values above 28 are not rejected; they take the default branches
     * and yield GoogleSignInOptions.
     */
    public final int a;

    public a_2(int type) {
        this.a = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1: {
                // Case 1 does not read its own fields. It lets the platform creator unparcel a
                // MediaDescription, then copies each getter into the Object slots of a b_2 built
                // with its no-argument constructor.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat result;
                if (createFromParcel != null) {
                    b_2 builder = new b_2();
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    builder.a = mediaDescription.getMediaId();
                    builder.b = mediaDescription.getTitle();
                    builder.c = mediaDescription.getSubtitle();
                    builder.d = mediaDescription.getDescription();
                    builder.e = mediaDescription.getIconBitmap();
                    builder.f = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri mediaUri;
                    if (extras != null) {
                        // The class loader is set before getParcelable so that the Uri stored
                        // inside the extras can be unmarshalled.
                        extras.setClassLoader(ClassLoaderSource.class.getClassLoader());
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // A bundle that only carried the media URI and the null-bundle flag stands for no extras
                    Bundle builderExtras = null;
                    // Trace: extras {MEDIA_URI, NULL_BUNDLE_FLAG} has size 2 with the flag set, so
                    // builderExtras stays null. Extras {MEDIA_URI, "k"} also has size 2 but no
                    // flag, so both keys are removed and {"k"} is passed on. The two marker keys
                    // are always stripped before a bundle that held a URI reaches the compat
                    // object.
                    if (mediaUri != null) {
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            builderExtras = extras;
                        }
                    } else {
                        builderExtras = extras;
                    }
                    builder.h = builderExtras;
                    // A URI found in the extras takes precedence; the description's own
                    // getMediaUri is used only when the extras held none.
                    if (mediaUri != null) {
                        builder.g = mediaUri;
                    } else {
                        builder.g = mediaDescription.getMediaUri();
                    }
                    // The slots are typed Object, so these casts depend on the assignments above
                    // putting exactly these types in slots a through h.
                    String mediaId = (String) builder.a;
                    CharSequence title = (CharSequence) builder.b;
                    CharSequence subtitle = (CharSequence) builder.c;
                    CharSequence descriptionText = (CharSequence) builder.d;
                    Bitmap iconBitmap = (Bitmap) builder.e;
                    Uri iconUri = (Uri) builder.f;
                    Bundle descriptionExtras = (Bundle) builder.h;
                    Uri descriptionMediaUri = (Uri) builder.g;
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, descriptionExtras, descriptionMediaUri);
                    // The source platform object is kept on the compat instance next to the copied
                    // fields.
                    mediaDescriptionCompat.D = createFromParcel;
                    result = mediaDescriptionCompat;
                } else {
                    // A null from the platform creator yields null instead of an empty compat
                    // description.
                    result = null;
                }
                return result;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3: {
                // The int must be read before the float; this order has to match the order used
                // when the rating was written.
                int readInt = parcel.readInt();
                float readFloat = parcel.readFloat();
                return new RatingCompat(readInt, readFloat);
            }
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6: {
                // A null class loader is passed, so the token's inner parcelable is read with the
                // default loader.
                Parcelable readParcelable = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(readParcelable);
            }
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new AgreementDataUsageHelper(parcel);
            case 10: {
                NullChecks.checkNotNullParameter("parcel", parcel);
                int resultCode = parcel.readInt();
                Intent data = null;
                // A flag int sits between the result code and the Intent: a nonzero flag means an
                // Intent follows, and zero leaves data null. E.g. ints 5, 0 give
                // IntentResult(null, 5).
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(data, resultCode);
            }
            case 11: {
                NullChecks.checkNotNullParameter("inParcel", parcel);
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Only the IntentSender is checked for null; the Intent read next is cast without
                // any check.
                NullChecks.checkNotNull(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The two ints are read in write order and passed to the constructor in that same
                // order.
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                return new IntentSenderInfo(intentSender, intent, firstInt, secondInt);
            }
            case 12:
                return new m_2(parcel);
            case 13:
                return new q0_2(parcel);
            case 14:
                return new SessionState(parcel);
            case 15: {
                // Only the value 1 gives true; 0, 2 or -1 all give false.
                boolean flag = parcel.readInt() == 1;
                return new FlagState(flag);
            }
            case 16: {
                int readInt = parcel.readInt();
                return new IntValueState(readInt);
            }
            case 17:
                return new EntryState(parcel);
            case 18:
                return new ConfigHolder(parcel);
            case 19:
                return new ProgressState(parcel);
            case 20:
                return new StateBundle(parcel);
            case 21:
                return new ThemeState(parcel);
            case 22:
                return new a0_2(parcel);
            case 23:
                return new p1_2(parcel);
            case 24:
                return new q1_2(parcel);
            case 25:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 26: {
                // The returned value serves as the end offset of this object's data, since the
                // loop reads fields only while dataPosition is below it.
                int readHeader = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < readHeader) {
                    int header = parcel.readInt();
                    // The low 16 bits of each header pick the field. E.g. (char) 0x00080003 is 3,
                    // which reads the Bundle; any other bits are passed on to ParcelReader with
                    // the full header.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Unrecognised ids are skipped rather than failing, so fields
                                // added by a newer writer do not stop the parse.
                                ParcelReader.skipField(header, parcel);
                            } else {
                                bundle = ParcelReader.readBundle(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                // Called after the loop has consumed fields up to the end offset.
                ParcelReader.finishHeader(readHeader, parcel);
                // Fields missing from the parcel keep their defaults: 0, 0 and null.
                return new ParcelableGroup(field1, field2, bundle);
            }
            case 27: {
                int readHeader = ParcelReader.readHeader(parcel);
                String name = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < readHeader) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 5) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            // Field 5 holds a nested object, read with
                            // GoogleSignInOptions.CREATOR; field 2 is a string, and every other id
                            // is skipped.
                            googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        name = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.finishHeader(readHeader, parcel);
                SignInConfiguration signInConfiguration = new SignInConfiguration(name, googleSignInOptions);
                return signInConfiguration;
            }
            case 28: {
                int readHeader = ParcelReader.readHeader(parcel);
                long field8 = 0L;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < readHeader) {
                    int header = parcel.readInt();
                    // Each recognised id from 2 to 12 fills one local variable; id 1 and any other
                    // id go to skipField.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            continue;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            continue;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            continue;
                        case 5:
                            field5 = ParcelReader.readString(header, parcel);
                            continue;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        case 7:
                            field7 = ParcelReader.readString(header, parcel);
                            continue;
                        case 8:
                            // The only long field; it is 0 when absent.
                            field8 = ParcelReader.readLong(header, parcel);
                            continue;
                        case 9:
                            field9 = ParcelReader.readString(header, parcel);
                            continue;
                        case 10:
                            // Field 10 is a list of Scope objects and stays null when absent.
                            scopes = ParcelReader.readParcelableList(parcel, header, Scope.CREATOR);
                            continue;
                        case 11:
                            field11 = ParcelReader.readString(header, parcel);
                            continue;
                        case 12:
                            field12 = ParcelReader.readString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.finishHeader(readHeader, parcel);
                // Arguments follow field id order 2 through 12, with the Uri from id 6 in the
                // fifth position.
                GoogleSignInAccount googleSignInAccount = new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
                return googleSignInAccount;
            }
            default: {
                // Default branch, reached for index 29 and any other unmatched value, parses a
                // GoogleSignInOptions using the same header-framed loop.
                int readHeader = ParcelReader.readHeader(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                Account account = null;
                ArrayList scopes = null;
                ArrayList groups = null;
                while (parcel.dataPosition() < readHeader) {
                    int header = parcel.readInt();
                    // Ids 1 to 10 are read here; booleans default to false and strings and lists
                    // to null when their field is absent.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            continue;
                        case 2:
                            scopes = ParcelReader.readParcelableList(parcel, header, Scope.CREATOR);
                            continue;
                        case 3:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            continue;
                        case 4:
                            field4 = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 6:
                            field6 = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 7:
                            field7 = ParcelReader.readString(header, parcel);
                            continue;
                        case 8:
                            field8 = ParcelReader.readString(header, parcel);
                            continue;
                        case 9:
                            // Field 9 is a list parsed with ParcelableGroup.CREATOR; it passes
                            // through GoogleSignInOptions.d before reaching the constructor.
                            groups = ParcelReader.readParcelableList(parcel, header, ParcelableGroup.CREATOR);
                            continue;
                        case 10:
                            field10 = ParcelReader.readString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.finishHeader(readHeader, parcel);
                GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.d(groups), field10);
                return googleSignInOptions;
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Mirrors the createFromParcel mapping index for index, so arrays match the objects the
        // same instance creates; unmatched values give GoogleSignInOptions arrays.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new AgreementDataUsageHelper[size];
            case 10:
                return new IntentResult[size];
            case 11:
                return new IntentSenderInfo[size];
            case 12:
                return new m_2[size];
            case 13:
                return new q0_2[size];
            case 14:
                return new SessionState[size];
            case 15:
                return new FlagState[size];
            case 16:
                return new IntValueState[size];
            case 17:
                return new EntryState[size];
            case 18:
                return new ConfigHolder[size];
            case 19:
                return new ProgressState[size];
            case 20:
                return new StateBundle[size];
            case 21:
                return new ThemeState[size];
            case 22:
                return new a0_2[size];
            case 23:
                return new p1_2[size];
            case 24:
                return new q1_2[size];
            case 25:
                return new ParcelImpl[size];
            case 26:
                return new ParcelableGroup[size];
            case 27:
                return new SignInConfiguration[size];
            case 28:
                return new GoogleSignInAccount[size];
            default:
                return new GoogleSignInOptions[size];
        }
    }
}
