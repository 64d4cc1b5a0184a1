// Stand-in for a Play services task cancel listener: a cancelled scan is only logged.
package callbacks;

import android.util.Log;

public final class CanceledListener implements Runnable {
    public final int kind;

    public CanceledListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("CanceledListener", "task cancelled (" + kind + ")");
    }
}
