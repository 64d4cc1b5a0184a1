/*
 * Dialog button listener that runs a web search for the number of the first item in the given
 * AppDetailsInfo through WebSearchLauncher.launchWebSearch; neither the type nor the clicked
 * button changes the call.
 */
package app.blocklist;

import android.content.DialogInterface;

import app.history.AppDetailsInfo;

public final class WebSearchClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final WebSearchLauncher launcher;
    public final AppDetailsInfo details;

    public WebSearchClickListener(WebSearchLauncher webSearchLauncher, AppDetailsInfo appDetailsInfo, int type) {
        this.type = type;
        this.launcher = webSearchLauncher;
        this.details = appDetailsInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppDetailsInfo appDetailsInfo = this.details;
        switch (this.type) {
            case 0:
                // launchWebSearch is static, so it runs without using the stored launcher.
                WebSearchLauncher.launchWebSearch(appDetailsInfo);
                return;
            default:
                WebSearchLauncher.launchWebSearch(appDetailsInfo);
                return;
        }
    }
}
