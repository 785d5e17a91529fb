// Stand-in for anet.channel.util.Utils (not served by any registry): only the application context
// that this app's AccountInfoActivity reads. The app's Application class sets it at start.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
