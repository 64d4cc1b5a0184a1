/*
 * Binds the settings screen to a PurchaseStateViewModel. d() reads each preference from the
 * model's PreferenceStore, sets the matching toggle, paired option button or radio group, and
 * attaches the change listeners. Each setting owns one bit in dirtyFlags, raised by l() when the
 * model reports that field changed. setSettings() and invalidateAll() raise bits that every
 * setting's mask contains, so they refresh all views. d() snapshots and clears the flags under the
 * lock, computes values only for the dirty masks and applies each one under the same mask, so
 * defaults from skipped branches never reach a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.melrovik.tobilaphone.mobile.android.R;

import callbacks.Builder;
import checkable.CheckedBindingAdapter;
import handlers.Encoder;
import app.store.ViewTagHelper;
import app.user.PreferenceKey;
import settings.PreferenceStore;
import preferences.SecurityLevel;
import radiogroups.RadioGroupBindings;
import app.aries.login.PurchaseStateViewModel;
import w0.z_2;

public final class SettingsScreenBinding extends SettingsBinding {
   /**
    * Maps layout ids to bindings-array slots 12 through 31. Slots 1 to 11 are read directly by the
    * constructor, and push_setting_switch at 15 is the SwitchCompat handed to the superclass.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Listener objects are built once per binding. d() attaches them only when 0x200 is dirty,
    * which follows invalidateAll().
    */
   public final SettingToggleListener anonymousListener = new SettingToggleListener(this, 0);
   public final SettingRadioListener incomingYellowListener = new SettingRadioListener(this, 0);
   public final Builder incomingSecurityListener = new Builder(27, this);
   public final Encoder incomingForeignListener = new Encoder(26, this);
   public final OutgoingSecurityListener outgoingSecurityListener = new OutgoingSecurityListener(this);
   public final SettingToggleListener outgoingYellowListener = new SettingToggleListener(this, 1);
   public final SettingRadioListener smsListener = new SettingRadioListener(this, 1);
   public final RadioGroup incomingSecurityGroup;
   public final RadioGroup incomingForeignGroup;
   public final RadioGroup outgoingSecurityGroup;
   /**
    * Bits of pending changes: 0x2 outgoing level, 0x4 whole model, 0x8 SMS, 0x10 incoming
    * security, 0x20 incoming yellow, 0x40 anonymous, 0x80 foreign, 0x100 outgoing yellow, 0x200
    * full rebind. The constructor's invalidateAll() replaces the initial all-ones value with
    * 0x200.
    */
   public long dirtyFlags = -1;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.incoming_menu_sms_icon, 12);
      sViewsWithIds.put(R.id.sms_setting_high, 13);
      sViewsWithIds.put(R.id.sms_setting_low, 14);
      sViewsWithIds.put(R.id.push_setting_switch, 15);
      sViewsWithIds.put(R.id.incoming_menu_danger_icon, 16);
      sViewsWithIds.put(R.id.incoming_SettingSecurityHigh, 17);
      sViewsWithIds.put(R.id.incoming_SettingSecurityMiddle, 18);
      sViewsWithIds.put(R.id.incoming_SettingSecurityLow, 19);
      sViewsWithIds.put(R.id.incoming_menu_yellow_incoming_icon, 20);
      sViewsWithIds.put(R.id.incoming_menu_anon_icon, 21);
      sViewsWithIds.put(R.id.incoming_menu_foreign_icon, 22);
      sViewsWithIds.put(R.id.incoming_SettingForeignReject, 23);
      sViewsWithIds.put(R.id.incoming_SettingForeignWarn, 24);
      sViewsWithIds.put(R.id.incoming_SettingForeignNone, 25);
      sViewsWithIds.put(R.id.outgoing_menu_danger_icon, 26);
      sViewsWithIds.put(R.id.outgoing_SettingSecurityHigh, 27);
      sViewsWithIds.put(R.id.outgoing_SettingSecurityMiddle, 28);
      sViewsWithIds.put(R.id.outgoing_SettingSecurityLow, 29);
      sViewsWithIds.put(R.id.outgoing_menu_yellow_incoming_icon, 30);
      sViewsWithIds.put(R.id.SettingPopup, 31);
   }

   public SettingsScreenBinding(View view) {
      this(view, z_2.k(view, 32, null, sViewsWithIds));
   }

   private SettingsScreenBinding(View view, Object[] bindings) {
      // The superclass receives the radio buttons in slots 3 to 6, 9 and 10, the switch in 15 and
      // the group in slot 1. The groups in slots 2, 7 and 8 are kept as fields here.
      super(null, view, (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[10], (RadioButton) bindings[9], (SwitchCompat) bindings[15], (RadioGroup) bindings[1]);
      this.incomingAnonToggle.setTag(null);
      this.incomingOption1Button.setTag(null);
      this.incomingOption2Button.setTag(null);
      this.incomingYellowToggle.setTag(null);
      // Slot 11 may be null, so the included view is tagged only when it is present.
      Object included = bindings[11];
      if (included != null) {
         ViewTagHelper.setViewTag((View) included);
      }

      ((LinearLayout) bindings[0]).setTag(null);
      this.incomingSecurityGroup = (RadioGroup) bindings[2];
      this.incomingSecurityGroup.setTag(null);
      this.incomingForeignGroup = (RadioGroup) bindings[7];
      this.incomingForeignGroup.setTag(null);
      this.outgoingSecurityGroup = (RadioGroup) bindings[8];
      this.outgoingSecurityGroup.setTag(null);
      this.outgoingOption1Button.setTag(null);
      this.outgoingYellowToggle.setTag(null);
      this.smsRadioGroup.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void d() {
      // d() declares no checked exceptions, so the body is wrapped and any Throwable is handed to
      // sneakyThrow.
      try {
         long dirtyFlags;
         synchronized (this) {
            // Snapshot and clear under the lock, so bits raised during the rebind stay for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
         }

         PurchaseStateViewModel settings = this.settingsModel;
         int foreignCheckedId;
         int smsCheckedId;
         boolean incomingYellow;
         boolean incomingYellowOff;
         int incomingSecurityCheckedId;
         boolean outgoingYellow;
         int outgoingSecurityCheckedId;
         boolean anonymousOff;
         boolean anonymous;
         boolean outgoingYellowOff;
         // 0x3fe covers every bit except 0x1. Every apply block below uses a mask inside it, so
         // when none of these bits is set, no view is touched.
         if ((dirtyFlags & 0x3feL) != 0L) {
            // With a null model the id stays 0 even when the mask is dirty, and check(0) is then
            // issued if the group shows another id.
            if ((dirtyFlags & 0x284L) != 0L && settings != null) {
               PreferenceStore store = settings.preferenceStore;
               PreferenceKey key = PreferenceKey.INCOMING_FOREIGN;
               // The stored value is read twice. 1 selects Reject, 2 selects Warn, and any other
               // value, such as 0 or 3, selects None. 2 is also the second argument passed to
               // getLong.
               if ((int) store.storage.getLong(key, 2L) == 1) {
                  foreignCheckedId = R.id.incoming_SettingForeignReject;
               } else if ((int) store.storage.getLong(key, 2L) == 2) {
                  foreignCheckedId = R.id.incoming_SettingForeignWarn;
               } else {
                  foreignCheckedId = R.id.incoming_SettingForeignNone;
               }
            } else {
               foreignCheckedId = 0;
            }

            if ((dirtyFlags & 0x20cL) != 0L && settings != null) {
               PreferenceStore store = settings.preferenceStore;
               // Only a stored 1 selects High; every other value selects Low.
               if ((int) store.storage.getLong(PreferenceKey.BLACK_SMS, 1L) == 1) {
                  smsCheckedId = R.id.sms_setting_high;
               } else {
                  smsCheckedId = R.id.sms_setting_low;
               }
            } else {
               smsCheckedId = 0;
            }

            if ((dirtyFlags & 0x224L) != 0L) {
               if (settings != null) {
                  // With a null model, incomingYellow is false and incomingYellowOff true, so the
                  // switch shows off and its paired option button is checked.
                  incomingYellow = settings.preferenceStore.isEnabled(PreferenceKey.INCOMING_YELLOW);
               } else {
                  incomingYellow = false;
               }
               incomingYellowOff = !incomingYellow;
            } else {
               incomingYellow = false;
               incomingYellowOff = false;
            }

            if ((dirtyFlags & 0x214L) != 0L && settings != null) {
               PreferenceStore store = settings.preferenceStore;
               // Example: reject and high together give HIGH, and reject alone gives MIDDLE.
               // Without reject the result is LOW even when high is enabled.
               boolean reject = (int) store.storage.getLong(PreferenceKey.INCOMING_BLACK_DANGER, 1L) == 1;
               boolean high = store.isDangerHighEnabled();
               SecurityLevel level = reject && high ? SecurityLevel.HIGH : reject ? SecurityLevel.MIDDLE : SecurityLevel.LOW;
               switch (level) {
                  case HIGH:
                     incomingSecurityCheckedId = R.id.incoming_SettingSecurityHigh;
                     break;
                  case MIDDLE:
                     incomingSecurityCheckedId = R.id.incoming_SettingSecurityMiddle;
                     break;
                  case LOW:
                     incomingSecurityCheckedId = R.id.incoming_SettingSecurityLow;
                     break;
                  default:
                     // Reached only by a level other than HIGH, MIDDLE or LOW, which the selection
                     // above never produces.
                     throw new Throwable("never reach here: maybe wrong value is set to BlackLevel");
               }
            } else {
               incomingSecurityCheckedId = 0;
            }

            if ((dirtyFlags & 0x304L) != 0L) {
               if (settings != null) {
                  outgoingYellow = settings.preferenceStore.isEnabled(PreferenceKey.OUTGOING_YELLOW);
               } else {
                  outgoingYellow = false;
               }
               outgoingYellowOff = !outgoingYellow;
            } else {
               outgoingYellow = false;
               outgoingYellowOff = false;
            }

            if ((dirtyFlags & 0x206L) != 0L) {
               m1.b0_2 outgoingLevel;
               if (settings != null) {
                  // The outgoing level comes from the model's state object, not from the
                  // PreferenceStore. A null state or a null value from it leaves the checked id at
                  // 0.
                  outgoingLevel = settings.state;
               } else {
                  outgoingLevel = null;
               }
               this.r(1, outgoingLevel);
               Integer checkedId;
               if (outgoingLevel != null) {
                  checkedId = (Integer) outgoingLevel.d();
               } else {
                  checkedId = null;
               }
               if (checkedId != null) {
                  outgoingSecurityCheckedId = checkedId;
               } else {
                  outgoingSecurityCheckedId = 0;
               }
            } else {
               outgoingSecurityCheckedId = 0;
            }

            if ((dirtyFlags & 0x244L) != 0L) {
               if (settings != null) {
                  anonymous = settings.preferenceStore.isAnonymousEnabled();
               } else {
                  anonymous = false;
               }
               // The paired button takes the opposite value, so exactly one of the anonymous
               // toggle and incomingOption1Button is checked.
               anonymousOff = !anonymous;
            } else {
               anonymous = false;
               anonymousOff = false;
            }
         } else {
            outgoingYellowOff = false;
            incomingSecurityCheckedId = 0;
            outgoingYellow = false;
            foreignCheckedId = 0;
            outgoingSecurityCheckedId = 0;
            anonymous = false;
            anonymousOff = false;
            smsCheckedId = 0;
            incomingYellow = false;
            incomingYellowOff = false;
         }

         if ((dirtyFlags & 0x244L) != 0L) {
            CheckedBindingAdapter.setChecked(this.incomingAnonToggle, anonymous);
            CheckedBindingAdapter.setChecked(this.incomingOption1Button, anonymousOff);
         }

         // Only the 0x200 bit attaches listeners. Model changes rebind values without reattaching
         // them.
         if ((dirtyFlags & 0x200L) != 0L) {
            CompoundButton anonymousButton = this.incomingAnonToggle;
            SettingToggleListener anonymousListener = this.anonymousListener;
            anonymousButton.setOnCheckedChangeListener(anonymousListener == null ? null : new x0.a_2(anonymousListener));
            CompoundButton incomingYellowButton = this.incomingYellowToggle;
            SettingRadioListener incomingYellowListener = this.incomingYellowListener;
            incomingYellowButton.setOnCheckedChangeListener(incomingYellowListener == null ? null : new x0.a_2(incomingYellowListener));
            RadioGroupBindings.setOnCheckedListener(this.incomingSecurityGroup, this.incomingSecurityListener);
            RadioGroupBindings.setOnCheckedListener(this.incomingForeignGroup, this.incomingForeignListener);
            RadioGroupBindings.setOnCheckedListener(this.outgoingSecurityGroup, this.outgoingSecurityListener);
            CompoundButton outgoingYellowButton = this.outgoingYellowToggle;
            SettingToggleListener outgoingYellowListener = this.outgoingYellowListener;
            outgoingYellowButton.setOnCheckedChangeListener(outgoingYellowListener == null ? null : new x0.a_2(outgoingYellowListener));
            RadioGroupBindings.setOnCheckedListener(this.smsRadioGroup, this.smsListener);
         }

         if ((dirtyFlags & 0x224L) != 0L) {
            CheckedBindingAdapter.setChecked(this.incomingOption2Button, incomingYellowOff);
            CheckedBindingAdapter.setChecked(this.incomingYellowToggle, incomingYellow);
         }

         if ((dirtyFlags & 0x214L) != 0L) {
            RadioGroup group = this.incomingSecurityGroup;
            // The group's current id is compared first, so an unchanged selection is left alone.
            if (incomingSecurityCheckedId != group.getCheckedRadioButtonId()) {
               group.check(incomingSecurityCheckedId);
            }
         }

         if ((dirtyFlags & 0x284L) != 0L) {
            RadioGroup group = this.incomingForeignGroup;
            if (foreignCheckedId != group.getCheckedRadioButtonId()) {
               group.check(foreignCheckedId);
            }
         }

         if ((dirtyFlags & 0x206L) != 0L) {
            RadioGroup group = this.outgoingSecurityGroup;
            if (outgoingSecurityCheckedId != group.getCheckedRadioButtonId()) {
               group.check(outgoingSecurityCheckedId);
            }
         }

         if ((dirtyFlags & 0x304L) != 0L) {
            CheckedBindingAdapter.setChecked(this.outgoingOption1Button, outgoingYellowOff);
            CheckedBindingAdapter.setChecked(this.outgoingYellowToggle, outgoingYellow);
         }

         if ((dirtyFlags & 0x20cL) != 0L) {
            RadioGroup group = this.smsRadioGroup;
            if (smsCheckedId != group.getCheckedRadioButtonId()) {
               group.check(smsCheckedId);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean i() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Local field 2 maps field ids 0, 22, 12, 13, 9, 11 and 19 to bits 0x4, 0x8, 0x10, 0x20,
      // 0x40, 0x80 and 0x100; any other field id returns false. Local fields 1 and 0 track only
      // field 0, which raises 0x2 and 0x1.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
            } else if (fieldId == 22) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
               }
            } else if (fieldId == 12) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
               }
            } else if (fieldId == 13) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
               }
            } else if (fieldId == 9) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40L;
               }
            } else if (fieldId == 11) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80L;
               }
            } else {
               if (fieldId != 19) {
                  return changed;
               }
               synchronized (this) {
                  this.dirtyFlags |= 0x100L;
               }
            }
            // Every matched field id of local field 2 reaches here after raising its bit.
            return true;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean q(int variableId, Object value) {
      throw new NullPointerException();
   }

   @Override
   public final void setSettings(PurchaseStateViewModel settings) {
      // Stores the model and raises 0x4, which every per-setting mask includes. The next d()
      // therefore reloads all preference views but does not reattach the listeners.
      this.s(2, settings);
      this.settingsModel = settings;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.c(23);
      this.n();
   }

   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs. 0x200 lies in every mask tested in d(), so the next pass
         // reloads every view and attaches the listeners.
         this.dirtyFlags = 512L;
      }
      this.n();
   }

   // Rethrows any throwable unchanged, including the checked one from the security-level switch.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
