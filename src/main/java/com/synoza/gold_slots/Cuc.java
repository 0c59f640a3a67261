/*
 * Holds the game's shared services in static fields, so any code can reach them without passing
 * references. A starter registers each implementation through the Set methods. Each getter returns
 * whatever was last set, or null if nothing was. Only the data object exists from class load.
 * ChangeCamera and LoadInBackground forward to the registered root and game loader, so SetRoot and
 * SetGameLoader must run before them.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.gold_slots.data.Data;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.system.IChartboost;
import com.synoza.system.ICucBanner;
import com.synoza.system.IDailyBonus;
import com.synoza.system.IDialogs;
import com.synoza.system.IFileLoader;
import com.synoza.system.IGameLoader;
import com.synoza.system.IGlobalTimer;
import com.synoza.system.IMarket;
import com.synoza.system.IPreferences;
import com.synoza.system.IPrefsMenu;
import com.synoza.system.IPreloader;
import com.synoza.system.IShare;

public class Cuc {
  private static Root root;
  private static IFileLoader fileLoader;
  private static IPreferences prefs;
  private static ResourceManager resources;
  private static IDialogs dialogs;
  private static IGameLoader gameLoader;
  /**
   * Created eagerly, so GetData never returns null and needs no setter.
   */
  private static Data data = new Data();
  private static Screens screens;
  private static IDailyBonus dailyBonus;
  private static IPrefsMenu prefsMenu;
  private static IMarket market;
  private static IShare share;
  private static ShapeRenderer shapeRenderer;
  private static Lobby lobby;
  private static IPreloader preloader;
  private static IChartboost chartboost;
  private static IGlobalTimer globalTimer;
  private static ICucBanner cucBanner;

  /**
   * Setters overwrite without any check, and the new value is what every later reader gets.
   */
  public static void SetRoot(Root root_){root = root_;}
  /**
   * Throws NullPointerException if called before SetRoot.
   */
  public static void ChangeCamera(Camera camera){root.SetCamera(camera);}
  public static void SetResources(ResourceManager resources_){resources = resources_;}
  /**
   * RH reads resources through this, so SetResources must come first.
   */
  public static ResourceManager Resources(){return resources;}
  public static void SetFileLoader(IFileLoader floader){fileLoader = floader;}
  public static IFileLoader FileLoader(){return fileLoader;}
  public static void SetPreferences(IPreferences preferences){prefs = preferences;}
  public static IPreferences Prefs(){return prefs;}
  public static void SetDialogs(IDialogs dlgs){dialogs = dlgs;}
  public static IDialogs Dialogs(){return dialogs;}
  public static void SetGameLoader(IGameLoader gLoader){gameLoader = gLoader;}
  /**
   * Hands the callback to the registered loader. Which thread runs it depends on that
   * implementation.
   */
  public static void LoadInBackground(ItemCallback load){gameLoader.Load(load);}
  public static void SetScreens(Screens scr){screens = scr;}
  public static Screens GetScreens(){return screens;}
  public static Data GetData(){return data;}
  public static void SetDailyBonus(IDailyBonus dBonus){dailyBonus = dBonus;}
  public static IDailyBonus DailyBonus(){return dailyBonus;}
  public static void SetPrefsMenu(IPrefsMenu menu){prefsMenu = menu;}
  public static IPrefsMenu PrefsMenu(){return prefsMenu;}
  public static void SetMarket(IMarket mrkt){market = mrkt;}
  public static IMarket Market(){return market;}
  public static void SetShare(IShare sh){share = sh;}
  public static IShare Share(){return share;}
  public static void SetShapeRenderer(ShapeRenderer shRen){shapeRenderer = shRen;}
  /**
   * ClipLine draws with this renderer. It stays null until set, and the desktop starter sets it
   * only in its root callback.
   */
  public static ShapeRenderer GetShapeRenderer(){return shapeRenderer;}
  public static void SetLobby(Lobby l){lobby = l;}
  public static Lobby GetLobby(){return lobby;}
  public static void SetPreloader(IPreloader prl){preloader = prl;}
  public static IPreloader Preloader(){return preloader;}
  public static void SetChartboost(IChartboost cb){chartboost = cb;}
  public static IChartboost GetChartboost(){return chartboost;}
  public static void SetGlobalTimer(IGlobalTimer gt){globalTimer = gt;}
  public static IGlobalTimer GetGlobalTimer(){return globalTimer;}
  public static void SetCucBanner(ICucBanner cb){cucBanner = cb;}
  public static ICucBanner GetCucBanner(){return cucBanner;}
}
