/*
 * Builds a debug screen for the license check. It has a switch for the always-server-request
 * setting in DebugPreferences, and spinners for the status and result codes MockConfig.INSTANCE
 * should report for the info and start requests. It also has a switch for MockConfig's enabled
 * flag and two read-only login flags from UserStatusManager. Each spinner is filled from a list of
 * StatusOption code-label pairs and preselected by finding the code MockConfig currently holds.
 * Only after that does it get a SpinnerItemSelectedListener carrying the same list.
 */
package com.melrovik.tobilaphone.mobile.android.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.internal.measurement.j4_2;
import com.melrovik.tobilaphone.core.network.license.debug.MockConfig;
import com.melrovik.tobilaphone.mobile.android.R;

import debugauth.DebugSwitchListener;
import debugauth.SpinnerItemSelectedListener;
import debugauth.StatusOption;

import app.debug.DebugPreferences;
import app.debug.LicenseSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.ServerRequestSwitchListener;

import me.i_2;

import app.ui.ActionClickListener;
import app.ui.InjectableComponentActivity;

import app.user.UserStatusManager;

public final class DebugAuthActivity extends InjectableComponentActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Must be non-null by the time onCreate runs, because it is read there without a check to show
     * the two login flags.
     */
    public UserStatusManager userStatus;
    /**
     * Must be non-null by the time onCreate runs, because its preferences are read there without a
     * check.
     */
    public DebugPreferences debugLicenseSettings;

    public DebugAuthActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_auth);

        SwitchCompat alwaysServerRequestSwitch = findViewById(R.id.always_server_request_switch);
        DebugPreferences debugPreferences = this.debugLicenseSettings;
        // The switch starts from the stored value of ALWAYS_LICENSE_SERVER_REQUEST.
        alwaysServerRequestSwitch.setChecked(debugPreferences.preferences.isEnabled(LicenseSetting.ALWAYS_LICENSE_SERVER_REQUEST));
        // The listener is attached after setChecked, so the state loaded from preferences is not
        // reported back as if the user had changed it.
        alwaysServerRequestSwitch.setOnCheckedChangeListener(new ServerRequestSwitchListener(this, 2));
        Button btnEx = findViewById(R.id.executeBtn);
        Button button = (Button) btnEx;
        View findViewById = findViewById(R.id.interval);
        EditText editText = (EditText) findViewById;
        button.setOnClickListener(new ActionClickListener(editText, 6, this));
        View findViewById2 = findViewById(R.id.licInfoStatusSpn);
        Spinner infoStatus = (Spinner) findViewById2;
        View findViewById3 = findViewById(R.id.licStartStatusSpn);
        Spinner startStatus = (Spinner) findViewById3;
        // Options are matched by their int code against MockConfig below, and the label is only
        // for display. These three options serve both the info and the start status spinners.
        List<StatusOption> statusOptions = j4_2.m(new StatusOption[]{new StatusOption("200:正常", 200), new StatusOption("400:クライアントエラー", 400), new StatusOption("500:サーバーエラー", 500)});
        ArrayList<String> statusLabels = new ArrayList<>(i_2.y(statusOptions));
        for (StatusOption option : statusOptions) {
            statusLabels.add(option.label);
        }
        ArrayAdapter statusAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, statusLabels);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        infoStatus.setAdapter(statusAdapter);
        // Both status spinners share one adapter over one label list, so changing those labels
        // changes both spinners.
        startStatus.setAdapter(statusAdapter);
        // Position of the option matching the current mock value, or -1 if none matches
        Iterator iterator = statusOptions.iterator();
        int infoStatusIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                infoStatusIndex = -1;
                break;
            }
            // Example: if getLicInfoStatus() returns 500, the first two options miss and the index
            // stops at 2. A code not in the list, say 404, exhausts the iterator and leaves -1.
            if (((StatusOption) iterator.next()).code == MockConfig.INSTANCE.getLicInfoStatus()) {
                break;
            }
            infoStatusIndex++;
        }
        infoStatus.setSelection(infoStatusIndex);
        Iterator iterator1 = statusOptions.iterator();
        int startStatusIndex = 0;
        while (true) {
            if (!iterator1.hasNext()) {
                startStatusIndex = -1;
                break;
            }
            if (((StatusOption) iterator1.next()).code == MockConfig.INSTANCE.getLicStartStatus()) {
                break;
            }
            startStatusIndex++;
        }
        startStatus.setSelection(startStatusIndex);

        // Each listener gets the same option list its spinner was filled from, so a chosen
        // position maps back to the right code. The first argument differs per spinner: 2, 3, 0
        // and 1.
        infoStatus.setOnItemSelectedListener(new SpinnerItemSelectedListener(2, statusOptions));
        startStatus.setOnItemSelectedListener(new SpinnerItemSelectedListener(3, statusOptions));

        View findViewById4 = findViewById(R.id.licInfoResultSpn);
        Spinner infoResult = (Spinner) findViewById4;
        List<StatusOption> infoResults = j4_2.m(new StatusOption[]{new StatusOption("1000:ライセンスキー有効・未使用", 1000), new StatusOption("1001:ライセンスキー有効・使用中", 1001), new StatusOption("1002:ライセンスキー有効・ただし他端末で利用中", 1002), new StatusOption("2000:ライセンスキー無効・詳細不明", 2000), new StatusOption("2001:ライセンスキー無効・使用期限切れ", 2001), new StatusOption("2002:ライセンスキー無効・利用終了", 2002), new StatusOption("4000:ライセンスキー無効・ユーザーKey不正", 4000), new StatusOption("9000:ライセンスキー無効・存在しない", 9000)});
        ArrayList<String> infoResultLabels = new ArrayList<>(i_2.y(infoResults));
        for (StatusOption option : infoResults) {
            infoResultLabels.add(option.label);
        }
        ArrayAdapter resultAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, infoResultLabels);
        resultAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        infoResult.setAdapter(resultAdapter);
        Iterator iterator3 = infoResults.iterator();
        int infoResultIndex = 0;
        while (true) {
            if (!iterator3.hasNext()) {
                infoResultIndex = -1;
                break;
            }
            if (((StatusOption) iterator3.next()).code == MockConfig.INSTANCE.getLicInfoResult()) {
                break;
            }
            infoResultIndex++;
        }
        infoResult.setSelection(infoResultIndex);

        infoResult.setOnItemSelectedListener(new SpinnerItemSelectedListener(0, infoResults));
        
        View findViewById5 = findViewById(R.id.licStartResultSpn);
        Spinner startResult = (Spinner) findViewById5;
        // Same as infoResults except that 1000 is absent. A stored start result of 1000 therefore
        // finds no match and yields -1, and every other code sits one position lower than in
        // infoResults.
        List<StatusOption> startResults = j4_2.m(new StatusOption[]{new StatusOption("1001:ライセンスキー有効・使用中", 1001), new StatusOption("1002:ライセンスキー有効・ただし他端末で利用中", 1002), new StatusOption("2000:ライセンスキー無効・詳細不明", 2000), new StatusOption("2001:ライセンスキー無効・使用期限切れ", 2001), new StatusOption("2002:ライセンスキー無効・利用終了", 2002), new StatusOption("4000:ライセンスキー無効・ユーザーKey不正", 4000), new StatusOption("9000:ライセンスキー無効・存在しない", 9000)});
        ArrayList<String> startResultLabels = new ArrayList<>(i_2.y(startResults));
        for (StatusOption option : startResults) {
            startResultLabels.add(option.label);
        }
        ArrayAdapter startResultAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, startResultLabels);
        startResultAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        startResult.setAdapter(startResultAdapter);

        Iterator iterator4 = startResults.iterator();
        int startResultIndex = 0;
        while (true) {
            if (!iterator4.hasNext()) {
                startResultIndex = -1;
                break;
            }
            if (((StatusOption) iterator4.next()).code == MockConfig.INSTANCE.getLicStartResult()) {
                break;
            }
            startResultIndex++;
        }
        startResult.setSelection(startResultIndex);

        startResult.setOnItemSelectedListener(new SpinnerItemSelectedListener(1, startResults));

        SwitchCompat debugSwitch = findViewById(R.id.debugSwitch);
        // Mirrors MockConfig's enabled flag. As with the other switch, the listener is added only
        // after setChecked, so loading the state does not fire it.
        debugSwitch.setChecked(MockConfig.INSTANCE.getEnabled());

        debugSwitch.setOnCheckedChangeListener(new DebugSwitchListener());

        TextView ariesLoginFlag = findViewById(R.id.ariesLoginFlag);
        UserStatusManager userStatusManager = this.userStatus;
        // String.valueOf shows the boolean as the text true or false.
        ariesLoginFlag.setText(String.valueOf(userStatusManager.isAriesLogin()));

        TextView googlePurchaseLoginFlag = findViewById(R.id.googleLoginFlag);
        UserStatusManager userStatusManager2 = this.userStatus;
        googlePurchaseLoginFlag.setText(String.valueOf(userStatusManager2.isGooglePurchase()));
    }
}
