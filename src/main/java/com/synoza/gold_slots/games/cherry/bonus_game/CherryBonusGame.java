/*
 * Wheel-of-fortune bonus round for Cherry. The template provides help, start and exit buttons.
 * Start disables the button and spins the wheel. When the wheel stops, a positive value adds bet
 * times that value to the running prize and re-enables start. A value of zero or less shows the
 * loss label and leaves the scene after a 1500 pause. Start(bet) resets the round and picks a new
 * random script, and Back hands the accumulated prize to the game.
 */
package com.synoza.gold_slots.games.cherry.bonus_game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.bonus_game.wof.WOF_Template;
import com.synoza.gold_slots.bonus_game.wof.WheelOfFortune;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class CherryBonusGame extends Scene implements IBonusGame {

    /**
     * The stake for this round, set by Start; each winning stop multiplies it by the stop's value.
     */
    private int bet;
    /**
     * Accumulates across stops until a losing stop or an exit. It is reset only in Start.
     */
    private long prize;
    private final CherryWOFScripts scripts = new CherryWOFScripts();
    private Game game;

    private WOF_Template template;
    private WheelOfFortune wof;
    private StaticItem arrow;
    private CenteredText currentPrize;
    private StaticItem lossLabel;
    private PauseItem exitPause;

    public CherryBonusGame(final Game game) {
        this.game = game;
        template = new WOF_Template("games/cherry",
                new ItemCallback() {
                    @Override
                    public void Event(long param) {
                        game.ShowHelp();
                    }
                },
                new ItemCallback() {
                    @Override
                    public void Event(long param) {
                        Cuc.Resources().PlaySound("spin_start");
                        // The button stays disabled until the stop callback re-enables it on a
                        // win, which blocks a second spin while the wheel turns.
                        template.SetStartButtonEnable(false);
                        wof.NextRotation();
                        currentPrize.SetText("");
                    }
                },
                new ItemCallback() {
                    @Override
                    public void Event(long param) {
                        // Leaving the scene triggers Back, which reports the prize collected so
                        // far.
                        Cuc.GetScreens().Back();
                    }
                });

        template.SetBackgroundOffset(9.5f, 0);

        // Angle updates are ignored; only the stop callback below reacts to the wheel.
        WheelOfFortune.RotationCallback rotationCallback = new WheelOfFortune.RotationCallback() {
            @Override
            public void SetRotation(float degree) {
            }
        };

        ItemCallback stopRotationCallback = new ItemCallback() {
            @Override
            public void Event(long param) {
                Cuc.Resources().StopSound("spin_start");
                Cuc.Resources().PlaySound("spin_stop");
                if (param > 0) {
                    Cuc.Resources().PlaySound("bonus-won");
                    template.SetStartButtonEnable(true);
                    // Because param is a long, bet * param is computed as a long. For example, bet
                    // 5 and param 50 add 250 to prize and show "+250".
                    prize += bet * param;
                    template.GetTopPanel().SetWinValue(prize);
                    currentPrize.SetText("+" + (bet * param));
                }
                else {
                    currentPrize.SetText("");
                    lossLabel.visible = true;
                    Cuc.Resources().PlaySound("bonus-loss");
                    // After the loss label is shown, the scene goes back automatically, which in
                    // turn returns the prize through Back.
                    exitPause.Pause(1500, new ItemCallback() {
                        @Override
                        public void Event(long param) {
                            Cuc.GetScreens().Back();
                        }
                    });
                }
            }
        };

        Sprite wofs = RH.Sprite("games/cherry", "wheel");
        // Centring the sprite origin makes rotation and scaling act around the wheel's middle
        // rather than its corner.
        wofs.setOrigin(wofs.getWidth()/2, wofs.getHeight()/2);
        wof = new WheelOfFortune(new StaticItem(wofs), 300, 180, rotationCallback, stopRotationCallback);
        // A script is chosen here so the wheel has one before the first Start. Each Start then
        // replaces it.
        wof.SetScript(scripts.GetRandomScript());
        arrow = RH.Static("games/cherry", "wheel-arrow");
        currentPrize = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
        lossLabel = RH.Static("general", "double-loss-label");

        wof.x = 100.5f;
        wof.y = 36;
        arrow.x = 143;
        arrow.y = 186;
        currentPrize.x = 150;
        currentPrize.y = 7;
        currentPrize.SetScale(1.5f);
        lossLabel.x = 125;
        lossLabel.y = 110;

        exitPause = new PauseItem();

        AddItem(template);
        AddItem(arrow);
        template.GetMiddleLayer().AddItem(wof);
        AddItem(currentPrize);
        AddItem(lossLabel);
        AddItem(exitPause);
    }

    @Override
    public void Start(int bet) {
        prize = 0;
        this.bet = bet;
        template.GetTopPanel().SetWinValue(0);
        currentPrize.SetText("");
        template.SetStartButtonEnable(true);
        // Hides the label a previous losing round left visible.
        lossLabel.visible = false;
        wof.SetScript(scripts.GetRandomScript());
    }

    @Override
    public boolean Back() {
        // Hands over whatever was won, including zero after an immediate loss. Returning true
        // reports that the back action was handled.
        game.ReturnFromBonusGame(prize);
        Cuc.Resources().StopSound("spin_start");
        return true;
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }
}
