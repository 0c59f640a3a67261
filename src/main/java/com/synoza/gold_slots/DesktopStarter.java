/*
 * Starts the game on desktop. CreateRoot builds the resource manager, the lobby screen and Root,
 * and registers desktop or dummy services in Cuc. main opens a 1280 by 800 window around that
 * root.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.backends.jogl.JoglApplication;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.system.DailyBonusDummy;
import com.synoza.system.DesktopChartboost;
import com.synoza.system.DesktopCucBanner;
import com.synoza.system.DesktopGlobalTimer;
import com.synoza.system.DesktopMarketDummy;
import com.synoza.system.DesktopPreferencesDummy;
import com.synoza.system.DesktopPreloader;
import com.synoza.system.DialogsDummy;
import com.synoza.system.FileLoaderDummy;
import com.synoza.system.GameLoaderDummy;
import com.synoza.system.PrefsMenuDummy;
import com.synoza.system.ShareDummy;

public class DesktopStarter {
private static ResourceManager resources;
private static String LANG = "en";

  public static void main(String[] args){
    //app
    new JoglApplication(CreateRoot(), "Golden Lucky Slots", 1280, 800, false);
  }

  // игра со всеми десктопными частями (её же запускают тесты)
  static Root CreateRoot(){
    //resources
    resources = new Resources(Params.BASE_SCREEN.w, Params.BASE_SCREEN.h, Params.RES_SIZE.w, Params.RES_SIZE.h, LANG);
    // Registered first so that code reaching resources through Cuc finds them. The manager above
    // scales by 360/960 and 240/640, both 0.375.
    Cuc.SetResources(resources);
    //lobby
    final Lobby lobby = new Lobby();
    // screens
    Screens screens = new Screens();
    // The lobby is the only scene added here.
    screens.AddScene(lobby);
    //root
    Root root = new Root(screens, resources, new ItemCallback(){public void Event(long pos){
      // These three steps run when Root invokes the callback, not during CreateRoot. A libGDX
      // ShapeRenderer allocates GL objects, so it needs the running GL context.
      Cuc.SetShapeRenderer(new ShapeRenderer());
      Strings.SetLanguage(LANG);
      lobby.Init();}});
    //cuc
    Cuc.SetPreloader(new DesktopPreloader());
    // SetRoot must precede ChangeCamera, which calls straight into the registered root.
    Cuc.SetRoot(root);
    Cuc.ChangeCamera(Camera.STRETCHED);
    Cuc.SetFileLoader(new FileLoaderDummy());
    Cuc.SetPreferences(new DesktopPreferencesDummy());
    Cuc.SetDialogs(new DialogsDummy());
    Cuc.SetGameLoader(new GameLoaderDummy());
    Cuc.SetScreens(screens);
    Cuc.SetDailyBonus(new DailyBonusDummy());
    Cuc.SetPrefsMenu(new PrefsMenuDummy());
    Cuc.SetMarket(new DesktopMarketDummy());
    Cuc.SetShare(new ShareDummy());
    Cuc.SetChartboost(new DesktopChartboost());
    Cuc.SetGlobalTimer(new DesktopGlobalTimer());
    Cuc.SetCucBanner(new DesktopCucBanner());
    return root;
  }
}
