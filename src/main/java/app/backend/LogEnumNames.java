/*
 * Static helpers in one abstract class, with no shared state. Many of them turn 1-based int codes
 * into strings. Some, such as stateName, responseStatusName, jsonTokenName, originName and
 * anchorName, return the text "null" for an unknown code. Others, such as checkCode, eventName,
 * metricSuffix, typeSuffix, codeToLong and resetReason, throw a NullPointerException through throw
 * null. The rest pass work on to other objects: they call a function after null checks, run SQL
 * statements in order, chain protobuf field descriptors or spec builders, join strings and return
 * one-element service iterators.
 */
package app.backend;

import app.logging.EntryKey;
import app.logging.SpecEntry;

import b7.v0_2;

import handlers.ServiceHandler;

import holders.NullOnlyHolder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import model.Spec;

import output.TextSink;

import platform.PlatformServiceHandler;
import platform.PlatformServiceProvider;

import services.ServiceProvider;

import source.ValueSource;

import spec.SpecBuilder;

import support.TargetSupport;

import target.ValueTarget;

import values.NullOnlyValue;

import ye.l_2;

public abstract class LogEnumNames {

    /**
     * Calls the function target with arg and returns its result; a null target or arg fails with a
     * NullPointerException naming it (targetName, argName). value is the same argument as arg.
     */
    public static Object applyChecked(String targetName, Object target, String argName, Object arg, Object value) {
        // Both null checks run before the type dispatch, so a null target is reported even when
        // arg is also null. Each message names the parameter using the string the caller passed.
        if (target == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + targetName);
        }
        if (arg == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + argName);
        }
        // The four function types are tried in this order and the first one target implements is
        // called. Each is given value, not arg.
        if (target instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) target).invoke(value);
        }
        if (target instanceof ye.l_2) {
            return ((ye.l_2) target).k(value);
        }
        if (target instanceof app.rx.ValueMapper) {
            return ((app.rx.ValueMapper) target).apply(value);
        }
        if (target instanceof td.c_2) {
            return ((td.c_2) target).apply(value);
        }
        // A non-null target that matches none of the four types is rejected, with its toString in
        // the message.
        throw new IllegalArgumentException("Not a function: " + target);
    }

    /**
     * Runs the migration's statements on the database, in the order given.
     */
    public static void writeAll(d2.c_2 database, String... statements) {
        // With no statements nothing runs. If one statement throws, the statements after it are
        // not executed.
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }

    /**
     * Gives the builder's field its protobuf tag and encoding, builds it, and returns the builder
     * of the next field, named nextName (the encoders' field declarations chain these calls).
     */
    public static descriptors.FieldDescriptorBuilder submitAndResolve(int tag, app.logging.Encoding encoding, descriptors.FieldDescriptorBuilder builder, String nextName) {
        // The descriptor built here is not returned; only the new builder for nextName is, so a
        // chain of these calls declares fields one after another.
        submit(tag, encoding, builder);
        return encoders.FieldDescriptor.builder(nextName);
    }

    /** Gives the builder's field its protobuf tag and encoding and builds it. */
    public static encoders.FieldDescriptor submit(int tag, app.logging.Encoding encoding, descriptors.FieldDescriptorBuilder builder) {
        // The encoding is converted by constant name, so IntEncoding needs a constant with the
        // same name or valueOf throws IllegalArgumentException.
        return helpers.CommonHelpers.build(tag, app.logging.IntEncoding.valueOf(encoding.name()), builder);
    }

    /**
     * Maps 1 to 4 to state labels. Any other code, 0 included, gives the four-letter text "null",
     * not a null reference.
     */
    public static String stateName(int x) {
            String name = "null";
            switch (x) {
                    case 1: name = "IDLE"; break;
                    case 2: name = "QUEUING"; break;
                    case 3: name = "QUEUED"; break;
                    case 4: name = "RUNNING"; break;
                    default:
                    }
            return name;
        }

        /**
         * Returns 1 for a null name, 3 for an exact match with the package literal, and 4 for any
         * other non-null name, so "a.b" gives 4. It never returns 2.
         */
        public static int classifyPackageName(String packageName) {
            int kind = 1;
            if ("io.crash.air".equals(packageName)) {
                kind = 3;
            } else if (packageName != null) {
                kind = 4;
            }
            return kind;
        }

        /**
         * Passes codes 1 to 4 through unchanged and throws a NullPointerException for anything
         * else, so it works as a range check: checkCode(3) returns 3 and checkCode(5) throws.
         */
        public static int checkCode(int x) {
            int flag = 1;
            if (x == 1) {
                flag = 1;
            } else if (x == 2) {
                flag = 2;
            } else if (x == 3) {
                flag = 3;
            } else if (x == 4) {
                flag = 4;
            } else {
                throw null;
            }
            return flag;
        }

        /**
         * Looks up an event label for codes 1 to 137; eventName(11) returns "Screen_Home". Unlike
         * stateName, an unknown code throws instead of returning "null".
         */
        public static String eventName(int x) {
            String name = "null";
            switch (x) {
                    case 1: name = "First_Start"; break;
                    case 2: name = "Screen_Dialog_Phone"; break;
                    case 3: name = "Screen_Dialog_Contact"; break;
                    case 4: name = "Screen_Call_Demo_Popup_First"; break;
                    case 5: name = "Tap_Start_Call_Demo"; break;
                    case 6: name = "Screen_Call_Demo_Popup_Drawer"; break;
                    case 7: name = "Tap_Start_Call_Demo_Drawer"; break;
                    case 8: name = "Screen_Nuisance_Demo_Popup"; break;
                    case 9: name = "Tap_Settings_Via_Demo"; break;
                    case 10: name = "Tap_Settings_Later"; break;
                    case 11: name = "Screen_Home"; break;
                    case 12: name = "Tap_All_Filter"; break;
                    case 13: name = "Tap_Incoming_Filter"; break;
                    case 14: name = "Tap_Outgoing_Filter"; break;
                    case 15: name = "Tap_Web_Search"; break;
                    case 16: name = "Tap_Add_To_Contact"; break;
                    case 17: name = "Tap_Send_Sms"; break;
                    case 18: name = "Tap_Share"; break;
                    case 19: name = "Tap_Call"; break;
                    case 20: name = "Screen_Edit_YellowPage"; break;
                    case 21: name = "Finish_Edit_YellowPage"; break;
                    case 22: name = "Screen_Provision"; break;
                    case 23: name = "Finish_Provision_As_Info"; break;
                    case 24: name = "Finish_Provision_As_Nuisance"; break;
                    case 25: name = "Screen_Add_Deny"; break;
                    case 26: name = "Finish_Add_Deny_Directly"; break;
                    case 27: name = "Finish_Add_Deny_Via_History"; break;
                    case 28: name = "Finish_Add_Deny_Via_Contact"; break;
                    case 29: name = "Finish_Add_Deny"; break;
                    case 30: name = "Screen_Edit_Deny"; break;
                    case 31: name = "Finish_Update_Deny"; break;
                    case 32: name = "Tap_Start_Door_Painting"; break;
                    case 33: name = "Tap_Setting_Popup"; break;
                    case 34: name = "Event_Setting_Popup_Close"; break;
                    case 35: name = "Tap_Setting_Popup_Close"; break;
                    case 36: name = "Tap_Setting_Popup_Action_Down"; break;
                    case 37: name = "Tap_Setting_Popup_Action_Up"; break;
                    case 38: name = "Screen_Deny_List"; break;
                    case 39: name = "Tap_Deny_List_Item"; break;
                    case 40: name = "Tap_Deny_List_FAB"; break;
                    case 41: name = "Tap_Deny_List_FAB_Tel_Book"; break;
                    case 42: name = "Tap_Deny_List_FAB_History"; break;
                    case 43: name = "Tap_Deny_List_FAB_Number"; break;
                    case 44: name = "Screen_History_Detail"; break;
                    case 45: name = "Tap_Add_Or_Edit_Deny_List"; break;
                    case 46: name = "Tap_Add_Deny_List"; break;
                    case 47: name = "Tap_Add_Deny_List"; break;
                    case 48: name = "Tap_Add_Or_Edit_Yellow_Page"; break;
                    case 49: name = "Tap_History_Detail_Edit_Yellow_Page"; break;
                    case 50: name = "Tap_History_Detail_Add_Yellow_Page"; break;
                    case 51: name = "Tap_History_Detail_ClipBord_Phone"; break;
                    case 52: name = "Tap_History_Detail_ClipBord_Name"; break;
                    case 53: name = "Screen_History_Detail_Allow"; break;
                    case 54: name = "Screen_History_Detail_Warning"; break;
                    case 55: name = "Screen_History_Detail_Block"; break;
                    case 56: name = "Screen_History_Yellow_Page"; break;
                    case 57: name = "Screen_History_Detail_None"; break;
                    case 58: name = "Screen_History_Detail_Danger"; break;
                    case 59: name = "Screen_History_Detail_Foreign"; break;
                    case 60: name = "Screen_Bug_Report"; break;
                    case 61: name = "Tap_Bug_Report_Not_Yet"; break;
                    case 62: name = "Tap_Bug_Report_Finish"; break;
                    case 63: name = "Screen_Function_Request"; break;
                    case 64: name = "Tap_Function_Request_Not_Yet"; break;
                    case 65: name = "Tap_Function_Request_Finish"; break;
                    case 66: name = "Screen_Popup_YellowPage"; break;
                    case 67: name = "Screen_Popup"; break;
                    case 68: name = "Tap_Popup_Correct"; break;
                    case 69: name = "Tap_Popup_Yellow_Edit"; break;
                    case 70: name = "Screen_Popup_Alert"; break;
                    case 71: name = "Tap_Popup_Search"; break;
                    case 72: name = "Tap_Popup_Add_Deny"; break;
                    case 73: name = "Tap_Popup_Edit_Deny"; break;
                    case 74: name = "Tap_Popup_Close"; break;
                    case 75: name = "Tap_Popup_Action_Down"; break;
                    case 76: name = "Tap_Popup_Action_Up"; break;
                    case 77: name = "Tap_Navi_Deny_List"; break;
                    case 78: name = "Tap_Navi_My_List"; break;
                    case 79: name = "Tap_Navi_Settings"; break;
                    case 80: name = "Tap_Navi_Share"; break;
                    case 81: name = "Tap_Navi_Admin_Settings"; break;
                    case 82: name = "Tap_Navi_Questionnaire"; break;
                    case 83: name = "Tap_Navi_Feedback"; break;
                    case 84: name = "Background_Intent_Is_Coming"; break;
                    case 85: name = "Background_Datasaver_Notice"; break;
                    case 86: name = "Background_Processing_On_Just_Time"; break;
                    case 87: name = "Background_Processing_Offline"; break;
                    case 88: name = "Background_Processing_Logout_Au"; break;
                    case 89: name = "Background_Processing"; break;
                    case 90: name = "Background_Download_Error"; break;
                    case 91: name = "Background_Notify_Countdown"; break;
                    case 92: name = "Background_Notify_Zero"; break;
                    case 93: name = "Background_Notify_Trials_Over"; break;
                    case 94: name = "Background_Result_Network_Error"; break;
                    case 95: name = "Background_Result_Blacklist_Error"; break;
                    case 96: name = "Background_Status"; break;
                    case 97: name = "DataSaver_Show_Dialog"; break;
                    case 98: name = "DataSaver_Show_Setting"; break;
                    case 99: name = "DataSaver_Never_Notice"; break;
                    case 100: name = "Au_Id_Auth"; break;
                    case 101: name = "Au_Id_Auth_Success"; break;
                    case 102: name = "Au_Id_Auth_Failure"; break;
                    case 103: name = "Popup_Auth_Success"; break;
                    case 104: name = "Popup_Auth_Failure"; break;
                    case 105: name = "Startup_Auth_Success"; break;
                    case 106: name = "Startup_Auth_Failure"; break;
                    case 107: name = "Tap_History_Detail"; break;
                    case 108: name = "Tap_Accordion"; break;
                    case 109: name = "Tap_Accordion_Call"; break;
                    case 110: name = "Tap_Accordion_Sms"; break;
                    case 111: name = "Tap_Accordion_Deny"; break;
                    case 112: name = "Tap_Accordion_Deny_Add"; break;
                    case 113: name = "Tap_Accordion_Deny_Edit"; break;
                    case 114: name = "Tap_Accordion_Info"; break;
                    case 115: name = "Tap_Accordion_Info_Edit"; break;
                    case 116: name = "Tap_Accordion_Info_Provision"; break;
                    case 117: name = "Tap_Accordion_Delete"; break;
                    case 118: name = "Tap_Accordion_Delete_Permission_Check"; break;
                    case 119: name = "Event_VoLTE_Incompatible"; break;
                    case 120: name = "Tap_Google_Billing_Button"; break;
                    case 121: name = "Tap_Google_BillingConfirmDialog_Purchase"; break;
                    case 122: name = "Tap_Google_Billing_Confirm_Dialog_Cancel"; break;
                    case 123: name = "Google_Purchase_Resume"; break;
                    case 124: name = "Google_Purchase_Establish"; break;
                    case 125: name = "Google_Purchase_Error"; break;
                    case 126: name = "Google_Purchase_Need_Login_Account"; break;
                    case 127: name = "Google_Billing_Flow_OK"; break;
                    case 128: name = "Google_Billing_Flow_USER_CANCELED"; break;
                    case 129: name = "Google_Billing_Flow_ERROR"; break;
                    case 130: name = "Google_Billing_Flow_BILLING_UNAVAILABLE"; break;
                    case 131: name = "Google_Billing_Flow_DEVELOPER_ERROR"; break;
                    case 132: name = "Google_BillingFlow_FEATURE_NOT_SUPPORTED"; break;
                    case 133: name = "Google_Billing_Flow_ITEM_ALREADY_OWNED"; break;
                    case 134: name = "Google_Billing_Flow_ITEM_NOT_OWNED"; break;
                    case 135: name = "Google_Billing_Flow_ITEM_UNAVAILABLE"; break;
                    case 136: name = "Google_Billing_Flow_SERVICE_DISCONNECTED"; break;
                    case 137: name = "Google_Billing_Flow_SERVICE_UNAVAILABLE"; break;
                    default:
                        // This is reached for 0, for negative codes and for any code above 137.
                        throw null;
                }
            return name;
        }

        /**
         * Maps 1 to 6 to suffixes that begin with an underscore; metricSuffix(4) returns
         * "_fr_tot". Any other code throws a NullPointerException.
         */
        public static String metricSuffix(int x) {
            String str;
            if (x == 1) {
                str = "_fstec";
            } else if (x == 2) {
                str = "_fsntc";
            } else if (x == 3) {
                str = "_tsns";
            } else if (x == 4) {
                str = "_fr_tot";
            } else if (x == 5) {
                str = "_fr_slo";
            } else if (x == 6) {
                str = "_fr_fzn";
            } else {
                throw null;
            }
            return str;
        }

        /**
         * Uses the same scheme as metricSuffix over another set of six suffixes: typeSuffix(1)
         * gives "_as" and typeSuffix(7) throws.
         */
        public static String typeSuffix(int x) {
            String str;
            if (x == 1) {
                str = "_as";
            } else if (x == 2) {
                str = "_astui";
            } else if (x == 3) {
                str = "_astfd";
            } else if (x == 4) {
                str = "_asti";
            } else if (x == 5) {
                str = "_fs";
            } else if (x == 6) {
                str = "_bs";
            } else {
                throw null;
            }
            return str;
        }

        /**
         * Returns the code minus one as a long for codes 1 to 5, so codeToLong(1) is 0L and
         * codeToLong(5) is 4L. Other codes throw.
         */
        public static long codeToLong(int x) {
            if (x == 1) {
                return 0L;
            } else if (x == 2) {
                return 1L;
            } else if (x == 3) {
                return 2L;
            } else if (x == 4) {
                return 3L;
            } else if (x == 5) {
                return 4L;
            }
            throw null;
        }

        // Adds an entry, builds the current spec and starts a new builder for the given name.
        public static SpecBuilder finishAndStartBuilder(int kind, EntryKey key, SpecBuilder builder, String name) {
            // The entry is added before build so the built spec includes it. The built Spec is not
            // kept; callers get only the new builder for name.
            builder.add(new SpecEntry(kind, key));
            builder.build();
            return Spec.newBuilder(name);
        }

        public static Object checkAndInvoke(String first, l_2 function, String second, Object value, Object argument) {
            // Both v0_2.k calls run, each with a label and an object, before function is applied.
            // value goes to the second check, while argument is what function.k receives.
            v0_2.k(first, function);
            v0_2.k(second, value);
            return function.k(argument);
        }

        public static String appendInt(String s, int value) {
            // Builds a new string and leaves s unchanged; appendInt("id", 7) returns "id7".
            return new StringBuilder(s).append(value).toString();
        }

        public static String appendString(String s, String other) {
            return new StringBuilder(s).append(other).toString();
        }

        public static String concatThree(String first, String second, String third) {
            // Plain concatenation, in which a null part shows up as the text null.
            return first + second + third;
        }

        /**
         * Changes the caller's builder: value and then s are appended to it, and the builder's
         * whole contents are returned, including anything it held before.
         */
        public static String appendIntAndFinish(StringBuilder builder, int value, String s) {
            builder.append(value);
            builder.append(s);
            return builder.toString();
        }

        public static StringBuilder newBuilderOf(String first, String second) {
            // Returns a new builder that holds first followed by second, for the caller to keep
            // appending to.
            return new StringBuilder().append(first).append(second);
        }

        // Iterator over the bundled service implementations.
        public static Iterator loadServiceProviders() {
            try {
                // Returns a one-element iterator over a newly created PlatformServiceProvider. Any
                // Throwable thrown while creating it is rethrown as ServiceConfigurationError, the
                // error type ServiceLoader uses.
                return Arrays.asList(new ServiceProvider[]{new PlatformServiceProvider()}).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
        }

        /**
         * Unlike addAndBuildQuietly, this returns the built Spec to the caller.
         */
        public static Spec addAndBuild(int kind, EntryKey key, SpecBuilder builder) {
            builder.add(new SpecEntry(kind, key));
            return builder.build();
        }

        public static void addAndBuildQuietly(int kind, EntryKey key, SpecBuilder builder) {
            builder.add(new SpecEntry(kind, key));
            // The Spec from build is not returned to the caller.
            builder.build();
        }

        public static void appendFour(TextSink sink, String first, String second, String third, String fourth) {
            // The sink gets the four strings in argument order, with nothing added between them.
            sink.append(first);
            sink.append(second);
            sink.append(third);
            sink.append(fourth);
        }

        // The value can only be null here; anything else is a bad cast.
        public static void checkNullValue(NullOnlyValue value) {
            // A null argument returns with no effect.
            if (value != null) {
                throw new ClassCastException();
            }
        }

        public static void passValueAndFinish(ValueSource source, ValueTarget target, ValueTarget finished) {
            // The value is given to target before finish runs on finished, which can be a
            // different target.
            target.accept(source.value());
            TargetSupport.finish(finished);
        }

        // The holder can only be null here; anything else is a bad cast.
        public static void checkNullHolder(NullOnlyHolder holder) {
            if (holder != null) {
                throw new ClassCastException();
            }
        }

        // Iterator over the bundled service implementations.
        public static Iterator loadServiceHandlers() {
            try {
                // Follows the same pattern as loadServiceProviders, with a single
                // PlatformServiceHandler.
                return Arrays.asList(new ServiceHandler[]{new PlatformServiceHandler()}).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
        }

    /**
     * Maps 1 and 2 to reset reasons; any other code throws a NullPointerException.
     */
    public static String resetReason(int x) {
            String str;
            if (x == 1) {
                str = "SERVER_RESET";
            } else if (x == 2) {
                str = "OTHER";
            } else {
                throw null;
            }
            return str;
        }

        /**
         * BackendResponse.toString uses this method. Codes 1 to 4 have names, and anything else
         * prints as "null", including a status such as 5 that passes the constructor's zero check.
         */
        public static String responseStatusName(int x) {
            String name = "null";
            switch (x) {
                case 1:
                    name = "OK";
                    break;
                case 2:
                    name = "TRANSIENT_ERROR";
                    break;
                case 3:
                    name = "FATAL_ERROR";
                    break;
                case 4:
                    name = "INVALID_PAYLOAD";
                    break;
                default:
            }
            return name;
        }

       /**
        * Codes 1 to 10 name token kinds. An unknown code returns the text "null", which differs
        * from the "NULL" of case 9 only in letter case.
        */
       public static String jsonTokenName(int x) {
            String name = "null";
            switch (x) {
                case  1:
                    name = "BEGIN_ARRAY";
                    break;
                case  2:
                    name = "END_ARRAY";
                    break;
                case  3:
                    name = "BEGIN_OBJECT";
                    break;
                case  4:
                    name = "END_OBJECT";
                    break;
                case  5:
                    name = "NAME";
                    break;
                case  6:
                    name = "STRING";
                    break;
                case  7:
                    name = "NUMBER";
                    break;
                case  8:
                    name = "BOOLEAN";
                    break;
                case  9:
                    name = "NULL";
                    break;
                case 10:
                    name = "END_DOCUMENT";
                    break;
                default:
            }
            return name;
        }

       /**
        * 1 gives "User", 2 gives "Server" and any other code gives the text "null".
        */
       public static String originName(int x) {
            String name = "null";
            switch (x) {
                case 1:
                    name = "User";
                    break;
                case 2:
                    name = "Server";
                    break;
                default:
            }
            return name;
        }

       /**
        * Codes 1 to 8 give anchor names, and every other code gives the text "null".
        */
       public static String anchorName(int x) {
            String name = "null";
            switch (x) {
                case 1:
                    name = "UNKNOWN";
                    break;

                case 2:
                    name = "HORIZONTAL_DIMENSION";
                    break;
                case 3:
                    name = "VERTICAL_DIMENSION";
                    break;

                case 4:
                    name = "LEFT";
                    break;
                case 5:
                    name = "RIGHT";
                    break;
                case 6:
                    name = "TOP";
                    break;
                case 7:
                    name = "BOTTOM";
                    break;
                case 8:
                    name = "BASELINE";
                    break;
                default:
            }
            return name;
        }
}
