/*
 * Runs a wheel-of-fortune bonus round. Start resets the round and loads a random script from
 * Scripts into the wheel, and each press of the Go button requests the next rotation. When the
 * wheel stops, a positive value is multiplied by the bet, added to the prize and the button is
 * shown again. A non-positive value flags a loss and arms a 3000 ms pause, after which Exit leaves
 * the scene and hands the total to the owning Game. The bet, prize and loss flag are shared by
 * these callbacks and are reset only by Start.
 */
package com.synoza.gold_slots.games.fruits.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.bonus_game.great_slots_wof.WheelOfFortune;
import com.synoza.gold_slots.double_game.TieWinLoss;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class FruitsBonusGame extends Scene implements IBonusGame {

	private final float SPEED = 300;
	
	/**
	 * Bet of the current round, set by Start and multiplied into every positive wheel stop.
	 */
	private int bet;
	/**
	 * Round total: Start zeroes it, AddPrize grows it, and Exit returns it to the game.
	 */
	private long prize;	
		
	private Game game;
	
	private StaticItem back;
	
	private TextItem betText;
	private TextItem prizeText;
	
	private ClickableItem buttonGo;
	private PauseItem exitPause;
	
	private CenteredText hint;
	
	private final WheelOfFortune wheel;
	
	private BlinkingItem arrow;
	
	/**
	 * Set on a non-positive stop. While it is true, a press of Go requests no further rotation.
	 */
	private boolean loss = false;
	
	private CenteredText currentPrizeText;
	
	private TieWinLoss lossLabel;
	
	public FruitsBonusGame( Game game, String packName ) {
	
		this.game = game;
				
		back = new StaticItem( Cuc.Resources().GetSprite( packName, "bonus-back" ) );		
		StaticItem leftSide = new StaticItem( Cuc.Resources().GetSprite( packName, "side" ) );
		StaticItem rightSide = new StaticItem( Cuc.Resources().GetSprite( packName, "side" ) );		
		// Both panels load the same sprite, and flipping only the left one makes them mirror each
		// other.
		leftSide.GetSprite().flip( true,  false );
		
		betText = new TextItem( Cuc.Resources().GetFont( Fonts.FONT_NORMAL ) );
		prizeText = new TextItem( Cuc.Resources().GetFont( Fonts.FONT_NORMAL ) );
		
		exitPause = new PauseItem();
		
		hint = new CenteredText( Cuc.Resources().GetFont( Fonts.FONT_NORMAL ) );
		
		
		Sprite wheelSprite = Cuc.Resources().GetSprite( packName, "gear-extern" );
		// Centring the origin makes the libGDX sprite rotate about its middle.
		wheelSprite.setOrigin( wheelSprite.getWidth() / 2,  wheelSprite.getHeight() / 2 );
		
		// The stop callback uses bet, buttonGo, currentPrizeText and lossLabel, which are only
		// assigned later in this constructor or in Start, so the wheel must not stop before both
		// have run.
		wheel = new WheelOfFortune( new StaticItem( wheelSprite ), SPEED, 0,
				new WheelOfFortune.RotationCallback() { // rotation
			
					@Override
					public void SetRotation(float angle) {
						
					}
				}, new ItemCallback() { // wheel stopped

					@Override
					public void Event(long _user_data) {
						
						Cuc.Resources().PlaySound( "spin_stop" );
						
						// For example, a stop value of 25 with bet 2 shows "+50", adds 50 to the
						// prize and shows Go again.
						if( _user_data > 0 ) {
							int prize = (int)_user_data * bet;
							currentPrizeText.SetText( "+" + prize );
							AddPrize( prize );
							buttonGo.visible = true;
						}
						else {
							// A loss ends the round: the label appears, and 3000 ms later
							// pauseCallback calls Exit with the prize gathered so far.
							loss = true;
							lossLabel.visible = true;							
							currentPrizeText.SetText( "LOSS" );
							exitPause.Pause( 3000, pauseCallback );
						}						
					}
				}
		);
		
				
		buttonGo = new ClickableItem( 
				Cuc.Resources().GetSprite( 
						packName, "button-bonus" ), 
				new ItemCallback() {					
					@Override
					public void Event(long _user_data) {
						
						// From here the button stays hidden until a positive stop shows it again.
						// After a loss it is not shown again before Exit.
						buttonGo.visible = false;
						
						if( !loss ) {
							currentPrizeText.SetText( "" );						
							wheel.NextRotation();
						}
					}
				}
		);	
		
		arrow = new BlinkingItem( 
				new StaticItem( Cuc.Resources().GetSprite( packName, "bonus-arrow", 1  ) ),
				new StaticItem( Cuc.Resources().GetSprite( packName, "bonus-arrow", 2  ) ) 
		);
		
		currentPrizeText = new CenteredText( Cuc.Resources().GetFont( Fonts.FONT_NORMAL ) );
		currentPrizeText.SetColor( Color.WHITE );
				
		lossLabel = new TieWinLoss();
		lossLabel.Loss();
		
		// add items
		AddItem( back );		
		AddItem( leftSide );
		AddItem( rightSide );
		
		AddItem( wheel );
		AddItem( buttonGo );
		AddItem( betText );
		AddItem( prizeText );
		AddItem( hint );
		AddItem( arrow );
		AddItem( lossLabel );
		AddItem( currentPrizeText );
		
		// Adds six fixed labels beside the wheel: 15, 50, 25 on the left and 5, 10, 75 on the
		// right. These are the same six numbers used as second Rpoint values in Scripts.
		InitPrizeLabels();
		
		hint = new CenteredText( Cuc.Resources().GetFont( Fonts.FONT_NORMAL ) );
		this.AddItem( hint );
		hint.SetColor( Color.WHITE );
		hint.x = 260;
		hint.y = 20;
		
		this.AddItem( exitPause );
		
		
		// positioning
		back.y = 36;
		leftSide.y = 36;		
		rightSide.y = 36;
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = 360;
		
		betText.x = 10;
		betText.y = 21;

		prizeText.x = 10;
		prizeText.y = 3;
		
		betText.SetColor( new Color( 1, 1, 0.8f, 1 ) );
		prizeText.SetColor( new Color( 1, 1, 0.8f, 1 ) );		
							
		wheel.x = 92;
		wheel.y = 47;
		
		buttonGo.x = 140;
		buttonGo.y = 95;
		
		currentPrizeText.x = 180;
		currentPrizeText.y = 85;
		
		arrow.x = 160;
		arrow.y = 223;
		
		arrow.StartBlink();

		lossLabel.x = 180;
		lossLabel.y = 130;		
	}

	/**
	 * Must run before every round. It clears the loss state, stores the bet, picks a fresh script,
	 * shows the bet, zeroes the prize and shows Go.
	 */
	@Override
	public void Start(int _bet) {
		loss = false;
		lossLabel.visible = false;		
		bet = _bet;
		wheel.SetScript( Scripts.GetRandomScript() );
		betText.SetValue( "" + _bet );		
		SetPrize( 0 );
		buttonGo.visible = true;
		currentPrizeText.SetText( "" );
	}
	
	/**
	 * SetPrize overwrites the total while AddPrize accumulates, and both refresh the text as
	 * "PRIZE: n".
	 */
	private void SetPrize( int _prize ) {
		prize = _prize;
		prizeText.SetValue( "PRIZE: " + prize );
	}
	
	private void AddPrize( int _add ) {
		prize += _add;
		prizeText.SetValue( "PRIZE: " + prize );
	}
	
	public long GetPrize() {
		return prize;
	}
		
	@Override
	/* Ignore back-button click */
    public boolean Back() {
        return false;
    }
	
	/**
	 * Reached only through pauseCallback after a loss. It pops this scene, then passes the total
	 * prize to the Game.
	 */
	private void Exit() {	
	
		// exit this screen
		Cuc.GetScreens().Back( true );
				
		// give control back to main game
		game.ReturnFromBonusGame( prize );
	}
	

	/**
	 * Field initialisers run before the constructor body, so this is already set when the stop
	 * callback hands it to exitPause.Pause.
	 */
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long _user_data) {
			Exit();			
		}
	};
	
	
	public void SetBackgroundOffset(float bx, float by) {
	}
	
	@Override
	public void AddToScreens() {		
		Cuc.GetScreens().AddScene( this );
	}
	
	/**
	 * The left column is at x 55 and the right at x 335, each at y 200, 155 and 110.
	 */
	private void InitPrizeLabels() {

		Font font = Cuc.Resources().GetFont( Fonts.FONT_NORMAL );
		CenteredText prizeLabel;
		
		prizeLabel = new CenteredText( font );
		prizeLabel.SetColor( Color.BLACK );			
		prizeLabel.SetText( "15" );
		prizeLabel.x = 55;
		prizeLabel.y = 200;
		AddItem( prizeLabel );

		prizeLabel = new CenteredText( font );
		prizeLabel.SetColor( Color.BLACK );			
		prizeLabel.SetText( "50" );
		prizeLabel.x = 55;
		prizeLabel.y = 155;
		AddItem( prizeLabel );

		prizeLabel = new CenteredText( font );
		prizeLabel.SetColor( Color.BLACK );			
		prizeLabel.SetText( "25" );
		prizeLabel.x = 55;
		prizeLabel.y = 110;
		AddItem( prizeLabel );		
		
		prizeLabel = new CenteredText( font );
		prizeLabel.SetColor( Color.BLACK );			
		prizeLabel.SetText( "5" );
		prizeLabel.x = 335;
		prizeLabel.y = 200;
		AddItem( prizeLabel );

		prizeLabel = new CenteredText( font );
		prizeLabel.SetColor( Color.BLACK );			
		prizeLabel.SetText( "10" );
		prizeLabel.x = 335;
		prizeLabel.y = 155;
		AddItem( prizeLabel );			

		prizeLabel = new CenteredText( font );
		prizeLabel.SetColor( Color.BLACK );			
		prizeLabel.SetText( "75" );
		prizeLabel.x = 335;
		prizeLabel.y = 110;
		AddItem( prizeLabel );			

	}
	
}
