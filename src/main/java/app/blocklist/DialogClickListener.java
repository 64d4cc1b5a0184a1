/*
 * Dialog button listener that starts a web search for the detail screen's number through
 * NumberDetailViewModel.searchWeb; neither the type value nor the clicked button changes what
 * happens.
 */
package app.blocklist;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final NumberDetailViewModel viewModel;

    public DialogClickListener(NumberDetailViewModel numberDetailViewModel, int type) {
        this.type = type;
        this.viewModel = numberDetailViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NumberDetailViewModel numberDetailViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                // searchWeb handles a failed launch itself with a toast, so nothing is thrown back
                // to the dialog.
                numberDetailViewModel.searchWeb();
                return;
            default:
                numberDetailViewModel.searchWeb();
                return;
        }
    }
}
