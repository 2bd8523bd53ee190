// Stand-in for the support-v4 Fragment type (com.android.support:support-v4, not served) that arouter-api checks
// route targets against; the project's fragments are androidx ones, so nothing extends it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
