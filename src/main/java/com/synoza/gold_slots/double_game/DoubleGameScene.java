/*
 * Runs a double-or-nothing card round: card 0 is dealt face up and cards 1 to 4 lie face down
 * until the player clicks one. The click draws faces for all four and shows the picked one; after
 * a 300 ms pause the rest are revealed and Stack.Compare checks card 0 against the pick. A
 * negative result doubles the prize, a positive one zeroes it and zero keeps it. After a 2 s pause
 * a win or tie starts the next step, while a loss leaves the scene. Back hands the current prize
 * to the game.
 */
package com.synoza.gold_slots.double_game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.games.Game;
import com.synoza.gold_slots.games.IDoubleGame;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class DoubleGameScene extends Scene implements IDoubleGame {
    private final int CARDS_NUM = 5;
    private Card[] cards;
    /**
     * Shown in the bottom panel; Start resets it to 1 and each win or tie raises it by one.
     */
    private int riskStep = 1;
    private long prize = 0;
    private boolean active = true;
    private int openedCard = -1;
    /**
     * Horizontal shift applied to each revealed card; it is -3 unless SetOpenCardOffset changes
     * it.
     */
    private float openCardOffset;
    private String packName;
    /**
     * Three floats per card, giving x, y and rotation, read by Align and InitCards.
     */
    private float[] layout;
    private Game game;
    private TieWinLoss pickLabel;
    private StaticItem background;
    private StaticItem fg;
    private TopPanel topPanel;
    private BonusGamePanel bottomPanel;

    public DoubleGameScene(Game _game, String _packName, float[] _layout) {
        cards = new Card[CARDS_NUM];
        game = _game;
        packName = _packName;
        layout = _layout;
        openCardOffset = -3;

        Cuc.Resources().GetFont(Fonts.FONT_NORMAL);

        pickLabel = new TieWinLoss();

        background = RH.Static(packName, "double-back");

        topPanel = new TopPanel();
        topPanel.SetCallback(new ItemCallback() {
            @Override
            public void Event(long param) {
               game.ShowHelp();
            }
        });

        bottomPanel = new BonusGamePanel(new ItemCallback() {
            @Override
            public void Event(long p) {
                Cuc.GetScreens().Back();
            }
        });

        fg = RH.Static("slot", "prize-games-foreground");

        StaticItem ls = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem rs = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        ls.GetSprite().flip(true, false);

        AddItem(background);
        AddItem(ls);
        AddItem(rs);
        AddItem(fg);
        AddItem(topPanel);
        AddItem(bottomPanel);
        AddItem(pickLabel);

        // Only creates and places the cards; faces and backs are set when Start runs.
        InitCards();

        AddItem(pauseItem = new PauseItem());

        SetPrizeValue(0);
        UpdateRiskStepInfo();

        // The side pieces sit just outside the base screen and overlap each edge by half a unit.
        ls.x = -ls.GetWidth() + .5f;
        rs.x = Params.BASE_SCREEN.w - 0.5f;

        pickLabel.x = 47;
        pickLabel.y = 140;
    }

    @Override
    public void SetOpenCardOffset(float co) {
        openCardOffset = co;
    }

    @Override
    public void SetBackgroundOffset(float x, float y) {
        background.x = x;
        background.y = y;
    }

    @Override
    public void SetPrizeValue(long value) {
        prize = value;
        topPanel.SetWinValue(value);
    }

    private void UpdateRiskStepInfo() {
        bottomPanel.SetStepValue(riskStep);
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float x, float y) {
        super.Draw(spriteBatch, x, y);
    }

    /**
     * Must run before a pick, because it deals card 0, whose value stays -1 until then.
     */
    @Override
    public void Start() {
        Reset();
        riskStep = 1;
        UpdateRiskStepInfo();
    }

    private void Next() {
        Reset();
        // Reset refreshes the step label before this increment, so the label is refreshed again
        // afterwards.
        riskStep++;
        UpdateRiskStepInfo();
    }

    private void Reset() {
        active = true;

        pickLabel.Hide();

        // Deals card 0 first, then turns cards 1 to 4 face down and puts them back on their layout
        // positions, which undoes any reveal offset.
        SetFirstCard();
        UpdateRiskStepInfo();
        SetBacksForAllCards();
        Align();
    }

    private void Align() {
        for (int i = 0; i < CARDS_NUM; i++) {
            cards[i].x = layout[i * 3];
            cards[i].y = layout[i * 3 + 1];
        }
    }

    private void SetBacksForAllCards() {
        // Starts at 1 because card 0 stays face up.
        for (int i = 1; i < CARDS_NUM; i++) {
            cards[i].SetSprite(Cuc.Resources().GetSprite(packName, "card-back"));
            cards[i].SetScale(1);
            cards[i].ResetOffset();
        }
    }

    private void SelectCard(int num) {
        // Clicks on card 0 and any later click in the same step are ignored; active becomes true
        // again only in Reset.
        if (num == 0 || !active) return;

        active = false;
        SetCards(num);
        ShowCard(num);

        cards[num].SetScale(1f);
        cards[num].SetOffset(openCardOffset, 0f);

        openedCard = num;

        // The other faces are revealed only when this pause ends, through OpenCards.
        pauseItem.Pause(300, openCardsCallback);

        // Plays the sound when the comparison is not negative, that is, on a tie or a loss.
        if (Stack.Compare(cards[0].card, cards[openedCard].card) >= 0)
            Cuc.Resources().PlaySound("risk");

        // Places the result label at the picked card's horizontal middle, 95 units above its y.
        pickLabel.x = cards[num].x + cards[num].GetWidth() / 2f;
        pickLabel.y = cards[num].y + 95;
    }

    private void OpenCards() {
        ShowCards();
        int result = Stack.Compare(cards[0].card, cards[openedCard].card);

        if (result < 0) Win();
        else if (result > 0) Loss();
        else Tie();
    }

    private void Tie() {
        pickLabel.Tie();
        pauseItem.Pause(2000, winPauseCallback);
    }

    private void Win() {
        Cuc.Resources().PlaySound("achievment");
        // For a prize of 500 a win makes it 1000; Loss sets it to 0 and Tie leaves it unchanged.
        SetPrizeValue(prize * 2);
        pickLabel.Win();
        pauseItem.Pause(2000, winPauseCallback);
    }

    private void Loss() {
        SetPrizeValue(0);
        pickLabel.Loss();
        pauseItem.Pause(2000, lossPauseCallback);
    }

    private void SetCards(int num) {
        // The picked card's value is drawn before the loop, and each other card draws its own as
        // the loop reaches it.
        int pickedCard = Stack.GetNextRandomCard();
        for (int i = 1; i < CARDS_NUM; i++) {
            SetCard(i, i == num, pickedCard);
        }
    }

    private void SetCard(int num, boolean picked, int pickedCard) {
        int c;
        if (picked)
            c = pickedCard;
        else
            c = Stack.GetNextRandomCard();

        cards[num].SetCard(c);
    }

    private void ShowCards() {
        for (int i = 1; i < CARDS_NUM; i++) {
            // The picked card is already face up and shifted, so it is skipped here to avoid
            // shifting it a second time.
            if (i != openedCard) {
                cards[i].SetScale(1f);
                cards[i].SetOffset(openCardOffset, 0f);
                cards[i].Show();
            }
        }
    }

    private void ShowCard(int num) {
        cards[num].Show();
    }

    private void InitCards() {
        ItemCallback callback = new ItemCallback() {
            @Override
            public void Event(long param) {
                DoubleGameScene.this.SelectCard((int) param);
            }
        };

        for (int i = 0; i < CARDS_NUM; i++) {
            // Each card reports its index i as the click parameter, which the shared callback
            // passes to SelectCard.
            cards[i] = new Card(i, "slot", layout[i * 3 + 2], callback);
            AddItem(cards[i]);
        }

        Align();
    }

    private void SetFirstCard() {
        // The stack is randomized at the start of every step, before card 0 is drawn.
        Stack.RandomizeCards();
        int c = Stack.GetNextRandomCard();
        cards[0].SetCard(c);
        cards[0].Show();
    }

    private ItemCallback winPauseCallback = new ItemCallback() {
        @Override
        public void Event(long param) {
            AfterWinPause();
        }
    };

    private void AfterWinPause() {
        Next();
    }

    private ItemCallback lossPauseCallback = new ItemCallback() {
        @Override
        public void Event(long param) {
            AfterLossPause();
        }
    };

    private void AfterLossPause() {
        Cuc.GetScreens().Back();
    }

    private ItemCallback openCardsCallback = new ItemCallback() {
        @Override
        public void Event(long param) {
            OpenCards();
        }
    };

    private PauseItem pauseItem;
    private ItemsContainer help;

    @Override
    public boolean Back() {
        // Stops the pending pause, then hands back the prize, which is 0 after a loss.
        pauseItem.Stop();
        game.ReturnFromDoubleGame(prize);
        return true;
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

    @Override
    public void SetHelp(ItemsContainer help) {
        this.help = help;
        AddItem(help);
    }
}
