// Stand-in for the ad service's SDK, which can't be had here: no ads are served.
// It has only the calls that AbstractTemplateActivity makes, and records them;
// its banner is a blank view, and it shows nothing else.
package stubs;

import android.content.Context;
import android.view.View;

public final class AdService {
  public static int starts;
  public static int banners;
  public static int popups;

  public static void start(Context context) {
    starts++;
  }

  public static View banner(Context context) {
    banners++;
    return new View(context);
  }

  public static void showPopup() {
    popups++;
  }
}
