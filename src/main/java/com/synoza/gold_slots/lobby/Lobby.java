/*
 * Runs the lobby scene. It restores saved money, experience and settings, shows the game list and
 * start button, and launches the selected game as a new scene. Selection and starting come from
 * GameIconsList and LobbyGraphics callbacks and meet in SelectGame and StartGame, which check the
 * app's active flag and required level. A game's resource pack is reloaded only when the game id
 * differs from the last one. The credits held at launch are compared on return to decide whether
 * to offer the rating window.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.GamesFactory;
import com.synoza.gold_slots.help.Help;
import com.synoza.gold_slots.lobby.panels.GeneralPanel;
import com.synoza.gold_slots.lobby.windows.RateWindow;
import com.synoza.gold_slots.lobby.windows.ShareWindow;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;

public class Lobby extends Scene 
{
	private LobbyGraphics graphics;	
	private String lastGameId = "";
	private String lastPackId = "";
	private ItemsContainer game;
	private Game currentGame = null; 
	private ShareWindow shareWindow;
	private GeneralPanel generalPanel;
	private RateWindow rateWindow;
	private Lobby self = null;
	private int currentGameIdx = -1;
	private long creditsBeforeGame = 0;
	private GameIconsList gamesList;
	private Help help;	
	
	public Lobby()
	{
		self = this;

		Cuc.SetLobby(this);		
	}
	
	/**
	 * Order matters: graphics must exist before RestoreData, whose sound check calls it.
	 * RestoreData also sets the experience level that SelectGame(0) reads to decide whether the
	 * start button is enabled.
	 */
	public void Init()
	{	
		graphics = new LobbyGraphics(new LobbyGraphics.Callback() {	
			
			@Override
			public void Prev()
			{
				gamesList.Prev();
				UpdateButtons();
			}
			
			@Override
			public void Next()
			{
				gamesList.Next();				
				UpdateButtons();
			}
			
			@Override
			public void Start()
			{
				if(currentGameIdx >= 0)
					StartGame(currentGameIdx);
			}
		});
		
		gamesList = new GameIconsList(Apps.appList.length, new GameIconsList.SelectGameCallback()
		{
		
			@Override
			public void Start(int gameIdx)
			{	
					StartGame(gameIdx);
			}

			@Override
			public void Select(int gameIdx)
			{
				SelectGame(gameIdx);
			}
		});
		
		shareWindow = new ShareWindow();
		
		AddItem(graphics);
		AddItem(gamesList);
		
		RestoreData();
		
		SelectGame(0);
		
		generalPanel = new GeneralPanel();		
	
		help = new Help();
		
		UpdateButtons();	
		
		AddBonusTimer();
	}

	private void AddBonusTimer()
	{
		PauseItem pi = new PauseItem();
		
		AddItem(pi);
		
		pi.Pause(3000, new ItemCallback() {			
			
			@Override
			public void Event(long param)
			{
				Cuc.GetCucBanner().ShowBanner();
			}
		});
	}
	
	private void UpdateButtons()
	{
		// Prev is disabled on the first page and Next when the current page reaches the end; with
		// 14 games and page start 12, 12+6 is at least 14, so Next is off.
		if(gamesList.GetCurrentGame() <= 0)
		{
			graphics.SetPrevButtonEnable(false);
		}
		else
			graphics.SetPrevButtonEnable(true);
		
		if(gamesList.GetCurrentGame()+GameIconsList.ICONS_IN_PAGE >= gamesList.GetGamesNum())
		{
			graphics.SetNextButtonEnable(false);
		}
		else
			graphics.SetNextButtonEnable(true);
	}
		
	private void SelectGame(int gameIdx)
	{
		// Inactive games are ignored, leaving the previous selection and currentGameIdx unchanged;
		// an active but locked game still shows its big icon, with the start button disabled.
		if(Apps.appList[gameIdx].Active() == true)
		{
			Sprite sp = gamesList.CreateBigIcon(gameIdx);
			boolean isActive = Apps.appList[gameIdx].Level() <= Cuc.GetData().exp.GetLevel();
			graphics.SetStartButtonIcon(sp, isActive);
			currentGameIdx = gameIdx;
		}
	}
	
	
	private void RestoreData()
	{
		Cuc.GetData().money.Set(Cuc.Prefs().GetLong("money-value", 1000)); 
		Cuc.GetData().exp.Set(Cuc.Prefs().GetLong("exp-value", 0));	
		CheckBonusTime();
		CheckSound();
		Cuc.Market().CheckAndConsumeProducts();
	}
	
	@Override
	public boolean Back()
	{
		Cuc.Dialogs().ShowYesNoDialog(Strings.Get("exit-dialog"), new ItemCallback() {
			
			@Override
			public void Event(long param) {
				Gdx.app.exit();
			}
		}, new ItemCallback() {
			
			@Override
			public void Event(long param) {}
		});
		
		// Returns false after only opening the dialog; the app exits solely through the yes
		// callback.
		return false;
	}
	
	private void AddGame(final Game game)
	{		
		// Credits are recorded here so AfterBackFromGame can tell whether the player ended with
		// more than they started with.
		creditsBeforeGame = Cuc.GetData().money.Get();
		
		Cuc.GetScreens().AddScene(game);

		generalPanel.SetButtonsCallbacks(game);
	
		game.AddPanel(generalPanel, gamesList, help);		
	
		Cuc.ChangeCamera(Camera.ORIGIN);
		
		game.RestoreFreeSpins();
	}
	
	private void StartGame(int gameId)
	{
		if(gameId < Apps.appList.length && Apps.appList[gameId].Active())
		{
			if(Apps.appList[gameId].Level() > Cuc.GetData().exp.GetLevel())
			{
				Cuc.Dialogs().ShowOkDialog(Strings.Get("not-enough-level-for-running").replace("{1}", " "+Apps.appList[gameId].Level()));	
			}
			else
			{
				final String id = Apps.appList[gameId].Id();
				
				// When the game is the same as last time its pack is still loaded, so the game is
				// built right away; otherwise the previous pack is disposed and the new one is
				// loaded in the background first.
				if(id.equals(lastGameId))
				{
					currentGame = GamesFactory.Create(id);
					AddGame(currentGame);
				}
				else
				{
					Cuc.LoadInBackground(new ItemCallback() {
					
						@Override
						public void Event(long param)
						{	
							if(lastPackId.length() > 0)
								Cuc.Resources().DisposePack(lastPackId);
							
							lastPackId = "games/"+id;
							Cuc.Resources().LoadAndProcessPack(lastPackId);
							Game game = GamesFactory.Create(id);
							AddGame(game);
						}
					});
				}
					
				lastGameId = id;
			}
		}
	}
	
	public void StartBonusTimer(long time)
	{
		graphics.StartBonusTimer(time);
	}
	
	public void CheckBonusTime()
	{
		long diff = Cuc.DailyBonus().CheckBonusTime();
		if(diff > 0)
			StartBonusTimer(diff);
	}

	public void AfterBackFromGame()
	{
		Cuc.GetChartboost().ShowBanner();
		Cuc.GetLobby().CheckBonusTime();
		
		long creditsAfterGame = Cuc.GetData().money.Get();
		
		// The rating window appears only when credits rose during the game and the
		// show-rate-window preference is above zero, with 1 used when it is unset.
		if(creditsAfterGame > creditsBeforeGame && Cuc.Prefs().GetLong("show-rate-window", 1) > 0)
			Cuc.GetScreens().ShowWindow(new RateWindow());
	}
	
	public ShareWindow GetShareWindow()
	{
		return shareWindow;
	}
	
	private void CheckSound()
	{
		if(Cuc.Prefs().GetLong("sound-on", 1) == 0)
		{
			graphics.ToggleSound(false);
			Cuc.Resources().SoundOn(false);
		}
	}
}
